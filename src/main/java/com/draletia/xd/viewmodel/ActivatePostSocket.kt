/*
 * Sends a socket command whose reply should be a RespBaseUserInfo JSON object. It handles the
 * loading dialog like the other socket helpers but takes no caller callback. On success the body
 * is parsed with fastjson. If parsing throws, the exception is caught and an AppException with
 * code -1 and a poor-signal message is reported through appViewModel.doError on the main thread.
 * Transport errors go straight to doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * 启动postSocket函数
 */
fun activatePostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String = "",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false
) {
    if (isShowDialog) {
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    val success: (NetInfoResponse) -> Unit = {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        try {
            var data: RespBaseUserInfo?
            if (RespBaseUserInfo::class == RespEmpty::class) {
                data = RespEmpty() as RespBaseUserInfo
            } else {
                // runCatching wraps the parse, and getOrThrow rethrows any failure into the catch
                // below, so bad JSON becomes the poor-signal error instead of escaping the
                // callback.
                data = appViewModel.runCatching {
                    // The TypeToken supplies the reflected Type that this parseObject overload
                    // needs.
                    val type = object : TypeToken<RespBaseUserInfo>() {}.type
                    // 非JSON对象的响应按空对象解析
                    if (TextUtils.isEmpty(it.json) || !it.json.startsWith("{")) {
                        // A body that is empty or does not start with "{", such as "[]" or "ok",
                        // is parsed as "{}" and gives an empty RespBaseUserInfo instead of
                        // failing.
                        JSON.parseObject<RespBaseUserInfo>("{}", type)
                    } else {
                        JSON.parseObject<RespBaseUserInfo>(it.json, type)
                    }
                }.getOrThrow()
            }
            GlobalScope.launch(Dispatchers.Main) {

            }

        } catch (e: Exception) {
            // Here doError is posted to the main thread, while the transport-error callback calls
            // it directly on whatever thread invokes it.
            GlobalScope.launch(Dispatchers.Main) {
                val error = AppException(-1, "Poor signal, try later.")
                appViewModel.doError(showError, error, showNetWorkError)

            }
        }
    }
    val error: (AppException) -> Unit = {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)

        GlobalScope.launch(Dispatchers.Main) {

        }
    }
    val post = MsgBody(
        cmd,
        baseReq,
        success,
        error
    )
    appViewModel.postSocket(post)
}
