/*
 * Sends a request over the app's socket and hands the caller the first RespUserPingFen record of
 * the reply. The extension only forwards to the top-level function with the view model as model.
 * That function shows a loading dialog, posts a MsgBody with a success and a failure callback, and
 * dismisses the dialog in whichever one runs. On success the reply JSON is parsed into a list and
 * the callback runs on the main thread. Parse errors and socket failures both go through
 * appViewModel.doError, which uses showError and showNetWorkError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespUserPingFen
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Both functions compile to static methods with the same parameter types, because the receiver
 * becomes the first parameter, so this name keeps their JVM signatures apart.
 */
@JvmName("postPingfenOn")
fun BaseViewModel.postPingfen(
    isShowDialog: Boolean = true,
    loadingMessage: String = "Loading...",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    cb: (it: RespUserPingFen) -> Unit,
) {
    postPingfen(
        this,
        isShowDialog,
        loadingMessage,
        cmd,
        baseReq,
        showError,
        showNetWorkError,
        cb
    )
}

fun postPingfen(
    model: BaseViewModel,
    isShowDialog: Boolean = true,
    loadingMessage: String = "Loading...",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    cb: (it: RespUserPingFen) -> Unit,
) {
    model.viewModelScope.launch {
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(MsgBody(cmd, baseReq,
            {
                // postValue hands the value over to the main thread, so the dialog can be closed
                // from whatever thread this callback runs on.
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                try {
                    val data: RespList<RespUserPingFen> = if (RespList::class == RespEmpty::class) {
                        RespEmpty() as RespList<RespUserPingFen>
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespList<RespUserPingFen>>() {}.type
                        // Anything that is not a JSON object is parsed as an empty one
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // If the parsed list is empty, cb is never called and no error is shown.
                        data.list.firstOrNull()?.run { cb.invoke(this) }
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Only failures while parsing land here; an exception thrown inside cb
                        // runs in its own coroutine and is not caught by this block.
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            },
            {
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                // Socket failures pass on the error they received, while parse failures always
                // report the fixed code -1 message.
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
    }
}
