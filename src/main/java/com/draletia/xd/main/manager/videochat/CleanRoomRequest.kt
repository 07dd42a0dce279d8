/*
 * Sends a command and request over the app socket through postSocket, optionally showing a loading
 * dialog with the given message while it waits. A reply is parsed from JSON into RespEmpty with
 * fastjson. A parse failure is reported through doError as a poor-signal AppException on the main
 * thread. A socket failure goes to doError with the caller's error and netError flags.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

internal fun cleanRoomRequest(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    message: String,
    cmd: Int,
    req: BaseReq,
    error: Boolean,
    netError: Boolean,
) {
    // postValue lets this run off the main thread; when isShowDialog is true, each reply path
    // below posts a matching dismiss.
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(message)
    getAppViewModel().postSocket(MsgBody(
        cmd = cmd,
        baseReq = req,
        onSucc = { netInfoResponse ->
            if (isShowDialog) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            val result = try {
                val respStr = netInfoResponse.json
                // Empty or non-object payloads are parsed as an empty object
                if (TextUtils.isEmpty(respStr) || !respStr.startsWith("{")) {
                    // A body of "" or "[]" therefore gives a default RespEmpty rather than an
                    // exception.
                    JSON.parseObject<RespEmpty?>(
                        "{}",
                        object : TypeToken<RespEmpty>() {}.getType()
                    )
                } else {
                    JSON.parseObject<RespEmpty?>(
                        respStr,
                        object : TypeToken<RespEmpty>() {}.getType()
                    )
                }
            } catch (e: Exception) {
                // The original parse exception is replaced, so callers only ever see code -1 with
                // a fixed message.
                GlobalScope.launch(Dispatchers.Main) {
                    val mException = AppException(-1, "Poor signal, try later.")
                    getAppViewModel().doError(error, mException, netError)
                }
                // Ends the success lambda early, so nothing is handed on after a failed parse.
                return@MsgBody
            }
            GlobalScope.launch(Dispatchers.Main) { result }
        },
        onFail = { e ->
            if (isShowDialog) {
                // The dialog is dismissed before doError runs, so an error shown to the user is
                // not hidden behind the loading dialog.
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            getAppViewModel().doError(error, e, netError)
            GlobalScope.launch(Dispatchers.Main) { }
        })
    )
}
