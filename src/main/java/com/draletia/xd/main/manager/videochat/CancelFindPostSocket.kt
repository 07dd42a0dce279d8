/*
 * Sends the given command over the socket through appViewModel, posting an optional loading dialog
 * before sending and dismissing it in both handlers. On success the reply becomes a RespEmpty. If
 * building it throws, a fixed AppException is reported on the main thread through doError,
 * honouring the caller's showError and showNetWorkError flags. Failure replies go straight to
 * doError with the received exception.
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

suspend fun BaseViewModel.cancelFindPostSocket(
    isShowDialog: Boolean, loadingMessage: String, cmd: Int, baseReq: BaseReq,
    showError: Boolean,showNetWorkError: Boolean
) {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, {
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        try {
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val result = if (RespEmpty::class.java as Any == RespEmpty::class.java) {
                RespEmpty()
            } else {
                appViewModel
                val json = it.json
                val type = object : TypeToken<RespEmpty>() {}.type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                else JSON.parseObject<RespEmpty>("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) {  }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                val exception = AppException(-1, "Poor signal, try later.")
                appViewModel.doError(showError, exception, showNetWorkError)
            }
        }
    }, {
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {  }
    }))
}
