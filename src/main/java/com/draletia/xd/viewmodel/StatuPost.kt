/*
 * Sends a request over the app's socket and passes the approveInfo field of the reply, parsed as
 * RespAuthUserStatu, to the caller. It follows the same flow as postPingfen: the extension
 * forwards to the top-level function, which shows a loading dialog, posts a MsgBody with success
 * and failure callbacks, and dismisses the dialog in either one. On success the reply is parsed as
 * a single object rather than a list, and the callback runs on the main thread. Parse errors and
 * socket failures go through appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAuthUserStatu
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * The receiver becomes the first JVM parameter, so without this name the extension and the
 * top-level function would have identical JVM signatures.
 */
@JvmName("postStatuOn")
fun BaseViewModel.postStatu(
    isShowDialog: Boolean = true,
    loadingMessage: String = "Loading...",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    succ: (it: Any?) -> Unit,
) {
    postStatu(
        this, isShowDialog, loadingMessage, cmd, baseReq, showError, showNetWorkError, succ
    )
}

fun postStatu(
    model: BaseViewModel,
    isShowDialog: Boolean = true,
    loadingMessage: String = "Loading...",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    succ: (it: Any?) -> Unit,
) {
    model.viewModelScope.launch {
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(MsgBody(cmd, baseReq,
            {
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                try {
                    val data: RespAuthUserStatu = if (RespAuthUserStatu::class == RespEmpty::class) {
                        RespEmpty() as RespAuthUserStatu
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespAuthUserStatu>() {}.type
                        // Anything that is not a JSON object is parsed as an empty one
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // Unlike postPingfen, succ runs after every successful parse, even when
                        // approveInfo is null or a non-object reply was parsed as "{}".
                        succ.invoke(data.approveInfo)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            },
            {
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                // Failure errors are reported right here rather than posted to the main thread, as
                // the parse error is.
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
    }
}
