/*
 * Sends one command over the socket through appViewModel.postSocket, optionally showing a loading
 * dialog for the duration of the request. MsgBody carries the command, the request and two
 * handlers. The success handler ends in cb on the main thread, and the error handler ends in
 * doError. Both handlers dismiss the dialog first. The reply body never reaches the caller, so cb
 * only signals completion.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun gameSignPostSocket(
    isShowDialog: Boolean, model: BaseViewModel, loadingMessage: String,
    cmd: Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean,
    cb: () -> (Unit)
) {
    // The dialog is shown before the request is posted, so either handler's dismissal always
    // follows it.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(
        cmd, baseReq, { result: NetInfoResponse ->
            if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
            try {
                // An empty response type is created directly instead of being parsed
                val data: RespEmpty = if (RespEmpty::class == RespEmpty::class) {
                    RespEmpty()
                } else {
                    val json = result.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // As in the other callbacks, text that is empty or does not start with "{" is
                    // replaced by "{}" before parsing.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                    else JSON.parseObject("{}", type)
                }
                // cb takes no arguments, so the caller learns only that the command completed.
                GlobalScope.launch(Dispatchers.Main) {
                    cb()
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Parsing failures become code -1 with a fixed message, but they respect the
                    // caller's showError and showNetWorkError flags.
                    appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }
            }
        }, { error: AppException ->
            if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
            // A transport error is passed through unchanged. Here doError runs directly on the
            // error handler's thread, not inside a Main launch.
            appViewModel.doError(showError, error, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        }
    ))
}
