/*
 * Sends a refuseFind request over the app socket and hands back nothing to the caller. Both
 * callbacks dismiss the loading dialog first when isShowDialog is set, because the dialog is shown
 * before posting. A success reply is turned into a RespEmpty, and an exception while building it
 * is reported as a generic poor-signal error. A failure passes the socket's own error to
 * appViewModel.doError.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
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
 * refuseFind 的 ws 请求
 */
inline fun BaseViewModel.refuseFindPostSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean

) {
    viewModelScope.launch {
        // postValue lets the dialog state be set from any thread, and the callbacks below dismiss
        // it the same way.
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)

        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                { //数据请求成功返回 解析数据
                    if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                    try {
                        // Produces the RespEmpty either as a new instance or by parsing it.json
                        // with fastjson against a Gson TypeToken type.
                        val data: Any? = if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                            RespEmpty()
                        } else {
                            val json = it.json
                            val type = object : TypeToken<RespEmpty>() {}.type
                            // 非 JSON 对象时按空对象解析
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespEmpty>(json, type)
                            } else {
                                // Parsing "{}" gives an empty RespEmpty, so text such as "" or
                                // "[]" is turned into an empty result instead of being parsed.
                                JSON.parseObject<RespEmpty>("{}", type)
                            }
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            val resp = data as RespEmpty?
                        }
                    } catch (e: Exception) {
                        // Any exception from building the result is replaced by code -1 with a
                        // fixed message and reported on the main thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            val exception = AppException(-1, "Poor signal, try later.")
                            appViewModel.doError(showError, exception, showNetWorkError)
                        }
                    }
                },
                { //失败
                    // Unlike the success path, the error from the socket is reported as it is, not
                    // swapped for a generic one.
                    if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {

                    }
                }
            )
        )
    }
}
