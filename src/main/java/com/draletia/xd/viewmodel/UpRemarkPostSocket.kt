/*
 * Sends a socket command through appViewModel and, on success, calls the caller's callback on the
 * main thread instead of publishing a ResultState. The loading dialog is handled as in
 * tagListPostSocket: it is shown before the post and dismissed in both onSucc and onFail. Parse
 * failures and transport failures both end in appViewModel.doError, gated by the showError and
 * showNetWorkError flags. The reply body is not handed back to the caller; only name is.
 */
package com.draletia.xd.viewmodel

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * name is never sent to the server; it is only passed back unchanged to callback after a
 * successful reply.
 */
fun upRemarkPostSocket (
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    callback: (String) -> Unit,
    name: String
) {
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, onSucc = {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {

            // Empty responses skip JSON parsing and yield a new RespEmpty
            val clazz: Any = RespEmpty::class.java
            val result: RespEmpty = when (clazz) { //为了提高解析速度，直接判断
                RespEmpty::class.java -> RespEmpty()
                else -> {
                    val json = it.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    if (json.isNullOrEmpty() || !json.startsWith("{")) {
                        JSON.parseObject<RespEmpty>("{}", type)
                    } else {
                        JSON.parseObject<RespEmpty>(json, type)
                    }
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                // Runs on the main thread, so the callback may update views directly.
                callback(name)
            }
        } catch (e: Exception) {
            //Json转化异常
            GlobalScope.launch(Dispatchers.Main) {
                // A parse failure is reported through doError with a fixed code -1 message,
                // because there is no error LiveData to post to.
                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
            }
        }

    }, onFail = {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {

        }
    }))
}
