/*
 * Sends cmd and req over the app socket and delivers the result as a RespQueryProps on the main
 * thread. The success lambda closes the loading dialog, parses the reply JSON with fastjson using
 * a Gson TypeToken type, and passes the result to callback. The error lambda closes the dialog,
 * reports the error through appViewModel and gives failCallback a new RespQueryProps.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespQueryProps
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun queryPropSocketRequest(
    dialog: Boolean,
    vm: BaseViewModel,
    msg: String,
    cmd: Int,
    req: BaseReq,
    report: Boolean,
    toast: Boolean,
    callback: (RespQueryProps?) -> Unit,
    failCallback: (RespQueryProps?) -> Unit
) {
    // The dialog is shown only when dialog is true, and both socket lambdas dismiss it under the
    // same flag, so the show and the dismiss stay paired.
    if (dialog) {
        vm.loadingChange.showDialog.postValue(msg)
    }
    appViewModel.postSocket(
        MsgBody(
            cmd,
            req,
            {
                if (dialog) {
                    vm.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // Both classes are fixed here, so the types alone decide this check, and the
                    // else branch runs unless they are the same class.
                    val respProps = if (RespQueryProps::class == RespEmpty::class) {
                        RespEmpty() as RespQueryProps
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespQueryProps>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) {
                            // For example, a reply of [1,2] or an empty string fails the check
                            // above and is parsed as {} instead.
                            JSON.parseObject<RespQueryProps>(json, type)
                        } else {
                            JSON.parseObject<RespQueryProps>("{}", type)
                        }
                    }
                    // The callback runs in a GlobalScope coroutine on the main thread, so it is
                    // not cancelled along with vm.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback(respProps)
                    }
                } catch (e: Exception) {
                    // On a parse failure, failCallback receives an empty RespQueryProps, just as on a
                    // socket failure. Callers therefore handle one fallback shape.
                    GlobalScope.launch(Dispatchers.Main) {
                        AppException(-1, "Poor signal, try later.")
                        failCallback(RespQueryProps())
                    }
                }
            }, {
                if (dialog) {
                    vm.loadingChange.dismissDialog.postValue(false)
                }
                // The error is handled here before failCallback is queued on the main thread.
                appViewModel.doError(report, it, toast)

                GlobalScope.launch(Dispatchers.Main) {
                    failCallback(RespQueryProps())
                }

            }
        )
    )
}
