/*
 * Sends a socket request and turns the reply into main-thread onSuccess(true) or onError(false)
 * calls. If a loading message was posted, both the reply and the error path dismiss it first. A
 * reply counts as a success only if its JSON parses as RespEmpty; the parsed value is not passed
 * on.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun editHeadPostSocket(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    onSuccess: (Boolean) -> Unit,
    onError: (Boolean) -> Unit,
) {
    if (isShowDialog) {
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(MsgBody(cmd, baseReq, { response ->
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        // A parse exception is caught here, so a malformed body ends in onError(false) and does
        // not propagate out of the socket callback.
        try {
            val json = response.json
            val type = object : TypeToken<RespEmpty>() {}.type
            // Anything that is not a JSON object is parsed as an empty object
            val data: RespEmpty = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                JSON.parseObject(json, type)
            } else {
                JSON.parseObject("{}", type)
            }
            // Uses GlobalScope on Dispatchers.Main, so the callback is not tied to any view
            // model's lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                onSuccess(true)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
                onError(false)
            }
        }
    }, { error ->
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        // Whether doError reports anything depends on showError and showNetWorkError, but
        // onError(false) runs either way.
        appViewModel.doError(showError, error, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            onError(false)
        }
    }))
}
