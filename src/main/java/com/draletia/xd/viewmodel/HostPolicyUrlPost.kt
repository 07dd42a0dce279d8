/*
 * Sends a command over the app-wide socket and delivers the decoded RespAcDoc reply to the
 * caller's succ callback. hostPolicyUrlPost can post a loading message, then wraps cmd and baseReq
 * in a MsgBody with a reply callback and a failure callback and hands it to
 * appViewModel.postSocket. Each callback dismisses the dialog first when one was shown, so
 * showDialog and dismissDialog stay paired. Decoded results reach succ on the main thread through
 * hostPolicyUrlResult, and transport failures go to appViewModel.doError with the caller's flags.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun hostPolicyUrlPost(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean,
    succ: (RespAcDoc) -> Unit
) {
    if (isShowDialog) {
        // postValue may be called from any thread; the dialog shows once the main thread handles
        // the posted value.
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(
            cmd, baseReq, {
                if (isShowDialog) {
                    model.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    var result: RespAcDoc
                    if (RespAcDoc::class == com.draletia.xd.model.response.RespEmpty::class) {
                        result = com.draletia.xd.model.response.RespEmpty() as RespAcDoc
                    } else {
                        val json = it.json
                        // The anonymous TypeToken subclass keeps the type at runtime, so fastjson
                        // knows which class to build from the reply.
                        val type: Type = object : TypeToken<RespAcDoc>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        result = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespAcDoc>(json, type)
                        } else {
                            JSON.parseObject<RespAcDoc>("{}", type)
                        }
                    }
                    // succ always runs on Dispatchers.Main, whichever thread delivered the reply;
                    // with GlobalScope the launch is not cancelled along with model.
                    GlobalScope.launch(Dispatchers.Main) {
                        hostPolicyUrlResult(result, succ)//成功
                    }

                } catch (e: Exception) {
                    // A parse failure never calls succ; the error goes to doError.
                    appViewModel.doError(
                        showError,
                        AppException(-1, "Poor signal, try later."),
                        showNetWorkError
                    )
                    GlobalScope.launch(Dispatchers.Main) {
                        hostPolicyUrlError()
                    }
                }
            }, { throwable ->
                if (isShowDialog) {
                    model.loadingChange.dismissDialog.postValue(false)
                }
                // The throwable from the transport is passed on unchanged here, whereas a parse
                // failure reports a fixed AppException with code -1.
                appViewModel.doError(
                    showError,
                    throwable,
                    showNetWorkError
                )
                GlobalScope.launch(Dispatchers.Main) {
                    hostPolicyUrlFailure(throwable)
                }
            })
    )
}


private suspend inline fun <T : Any> hostPolicyUrlResult(
    result: T,
    resultState: (T) -> Unit
) {
    resultState(result)
}

private suspend fun hostPolicyUrlError() {
    AppException(-1, "Poor signal, try later.")
}

private suspend inline fun hostPolicyUrlFailure(e: AppException) {
}
