/*
 * Sends a socket command through appViewModel and can show a loading dialog that either callback
 * dismisses first. On success the response is treated as empty, and onSuccess runs on the main
 * thread. An exception while handling it becomes an AppException with code -1 for onError. On
 * failure the error goes to doError, then to onError on the main thread.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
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

fun postStartFindSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    onSuccess: () -> Unit,
    onError: (AppException) -> Unit
) {
    // postValue lets the dialog be requested from any thread; each callback posts the matching
    // dismiss.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val serviceResp: RespEmpty = if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                RespEmpty()
            } else {
                val json = it.json
                val type = object : TypeToken<RespEmpty>() {}.type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespEmpty>(json, type)
                } else {
                    JSON.parseObject<RespEmpty>("{}", type)
                }
            }
            // GlobalScope is not tied to the model's lifecycle, so onSuccess may still run after
            // the screen is gone.
            GlobalScope.launch(Dispatchers.Main) {
                onSuccess.invoke()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                onError.invoke(AppException(-1, "Poor signal, try later."))
            }
        }
    }, {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        // doError reports the failure according to showError and showNetWorkError before onError
        // receives the same exception.
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            onError.invoke(it)
        }
    }))
}
