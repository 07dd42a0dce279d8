/*
 * Posts a socket request, shows an optional loading dialog, and parses a successful reply's JSON
 * into RespSuperProxy with fastjson. The result is delivered on the main thread. A parse failure
 * is turned into a generic -1 error, and a socket error is passed to the app view model's doError.
 * Both reply paths first dismiss the dialog when one was shown.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespSuperProxy
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.lang.reflect.Type

suspend fun superProxyPostSocket(
    isShowDialog: Boolean, viewModel: BaseViewModel, loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    succ: (response: RespSuperProxy) -> Unit
) {
    if (isShowDialog)
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    getAppViewModel().postSocket(MsgBody(
        cmd, baseReq, {
            // Success
            if (isShowDialog)
                viewModel.loadingChange.dismissDialog.postValue(false)
            try {
                val result: Any = if (RespSuperProxy::class.java == RespEmpty::class.java) {
                    RespEmpty()
                } else {
                    val json = it.json
                    // The anonymous TypeToken subclass keeps the generic type at runtime, so
                    // fastjson builds a RespSuperProxy.
                    val type: Type = object : TypeToken<RespSuperProxy?>() {}.type
                    // Only text starting with "{" is parsed. Null, empty or other text, such as
                    // "[1]", parses "{}" instead, giving a RespSuperProxy with default fields.
                    if (!TextUtils.isEmpty(json) && json!!.startsWith("{")) {
                        JSON.parseObject(json, type)
                    } else {
                        JSON.parseObject("{}", type)
                    }
                }
                // The caller's callback always runs on the main thread, whatever thread the socket
                // reply arrives on.
                GlobalScope.launch(Dispatchers.Main) {
                    succ.invoke(result as RespSuperProxy)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    getAppViewModel().doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }
            }
        }, { it ->
            if (isShowDialog)
                viewModel.loadingChange.dismissDialog.postValue(false)
            // Unlike the parse-failure path, this error is reported directly on the callback's
            // thread.
            getAppViewModel().doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
                // Error
            }
        }
    ))
}
