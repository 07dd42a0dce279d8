/*
 * Posts a socket message built from cmd and req, showing a loading dialog first when isShowDialog
 * is set. On success the dialog is dismissed and the JSON reply is turned into RespEmpty. An empty
 * reply, or one that does not start with "{", is read as "{}". If parsing throws, a poor-signal
 * AppException with code -1 goes to doError on the main thread. A socket failure is passed to
 * doError as it is.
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

internal fun cleanRoomSocket(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    message: String,
    cmd: Int,
    req: BaseReq,
    error: Boolean,
    netError: Boolean,
) {
    // Using postValue means the caller's thread does not matter; each reply path posts the dismiss
    // only under the same flag.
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
                    // Parsing "{}" gives a default RespEmpty instead of failing on a blank or
                    // array body.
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
                // The caught exception is dropped; doError always gets the same code -1 and
                // message.
                GlobalScope.launch(Dispatchers.Main) {
                    val mException = AppException(-1, "Poor signal, try later.")
                    getAppViewModel().doError(error, mException, netError)
                }
                // Returns from the success lambda only.
                return@MsgBody
            }
            GlobalScope.launch(Dispatchers.Main) { result }
        },
        onFail = { e ->
            if (isShowDialog) {
                // The dialog is dismissed before doError, matching the success path.
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            getAppViewModel().doError(error, e, netError)
            GlobalScope.launch(Dispatchers.Main) { }
        })
    )
}
