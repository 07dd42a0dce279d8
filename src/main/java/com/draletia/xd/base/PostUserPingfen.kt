/*
 * Sends a request through the app view model's socket and reports the outcome on the main thread.
 * When showDialog is set, a loading dialog is shown before sending and dismissed in both the
 * success and the failure callbacks. On success a RespEmpty is handed to onSuccess. On failure the
 * error goes to doError, and onError(false) runs only for error code 802.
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

/**
 * The callbacks are marked crossinline because they are called from inside other lambdas and
 * coroutines, where a non-local return is not allowed.
 */
inline fun postUserPingfen(
    showDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    crossinline onSuccess: (RespEmpty) -> Unit,
    crossinline onError: ((Boolean) -> Unit)
) {
    if (showDialog) {
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    getAppViewModel().postSocket(
        MsgBody(
            cmd,
            baseReq,
            {
                if (showDialog) {
                    model.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // Empty responses carry no body; anything else is parsed from the JSON payload
                    val result: RespEmpty = if (RespEmpty::class == RespEmpty::class) {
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
                    GlobalScope.launch(Dispatchers.Main) {
                        onSuccess(result)
                    }
                } catch (e: Exception) {
                    // An exception while building the result is reported as a generic AppException
                    // with code -1, on the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        getAppViewModel().doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                        when (AppException(-1, "Poor signal, try later.").errCode) {
                            802 -> {
                                onError(false)
                            }
                        }
                    }
                }
            },
            {
                // The dialog is dismissed before the error is handled, so it does not stay on
                // screen after a failure.
                if (showDialog) {
                    model.loadingChange.dismissDialog.postValue(false)
                }
                getAppViewModel().doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    // Only code 802 reaches onError, and always with false. Any other code is
                    // handled by doError alone.
                    when (it.errCode) {
                        802 -> {
                            onError(false)
                        }
                    }
                }
            }
        )
    )
}
