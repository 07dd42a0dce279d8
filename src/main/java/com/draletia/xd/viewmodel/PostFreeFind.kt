/*
 * Posts a socket command with its request and delivers the reply, parsed into RespFreeFind, to cb
 * on the main thread. When isShowDialog is set, the loading message is posted before sending, and
 * the dialog is dismissed at the start of both the success and failure handlers. A parse exception
 * is caught and reported through appViewModel.doError as AppException(-1, ...) on the main thread,
 * so cb is not called for it. A transport failure is passed to doError as received, honouring
 * showError and showNetWorkError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespFreeFind
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.lang.reflect.Type

suspend inline fun postFreeFind(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String = "Loading, Please wait...",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    crossinline cb: (t: RespFreeFind) -> Unit
) {

    if (isShowDialog)  {
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }

    appViewModel.postSocket(
        MsgBody(cmd, baseReq, {
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)

            try {
                val result: Any =
                    if (RespFreeFind::class.java == RespEmpty::class.java) {
                        RespEmpty() as RespFreeFind
                    } else {
                        val json = it.json
                        val type: Type = object : TypeToken<RespFreeFind>() {}.type
                        // Replies that are not a JSON object are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespFreeFind>(json, type)
                        } else {
                            JSON.parseObject<RespFreeFind>("{}", type)
                        }
                    }

                // Launching on Dispatchers.Main means cb runs on the main thread, after this
                // handler has returned.
                GlobalScope.launch(Dispatchers.Main) {
                    cb(result as RespFreeFind)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }
            }

        },{
            if (isShowDialog)  viewModel.loadingChange.dismissDialog.postValue(false)

            appViewModel.doError(showError, it,showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        })
    )
}
