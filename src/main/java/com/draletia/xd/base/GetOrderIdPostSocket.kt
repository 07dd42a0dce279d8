/*
 * Sends a socket command and reduces the reply to its outOrderId string. On success the reply JSON
 * is parsed into RespOrderId, and onSuccess gets the id on the main thread. A parse failure or a
 * transport error calls onError on the main thread instead. When isShowDialog is set, the loading
 * dialog is shown before sending and dismissed first in both callbacks.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespOrderId
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun getOrderIdPostSocket(isShowDialog: Boolean, model: BaseViewModel, loadingMessage: String?,
                         cmd: Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean,
                         onSuccess: ((String) -> Unit)?,
                         onError: () -> Unit) {
    if (isShowDialog) {
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            { netInfo ->
                if (isShowDialog) {
                    model.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val payload: RespOrderId = if (RespOrderId::class == RespEmpty::class) {
                        RespEmpty() as RespOrderId
                    } else {
                        val json = netInfo.json
                        // An anonymous TypeToken subclass captures the generic type, which is then
                        // passed to fastjson's parseObject.
                        val type = object : TypeToken<RespOrderId>() {}.type
                        // anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject(json, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // onSuccess is optional; when it is null, the id is parsed but dropped.
                        onSuccess?.invoke(payload.outOrderId)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        AppException(-1, "Poor signal, try later.")
                        onError.invoke()
                    }
                }

            },
            { error ->
                if (isShowDialog) {
                    model.loadingChange.dismissDialog.postValue(false)
                }
                // Unlike the parse-failure path, transport errors are also reported through
                // doError using the caller's showError and showNetWorkError flags.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    onError.invoke()
                }
            }
        ))
}
