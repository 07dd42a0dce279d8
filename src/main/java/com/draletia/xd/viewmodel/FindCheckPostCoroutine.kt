/*
 * Sends one socket command and reports the outcome to the caller on the main thread, optionally
 * showing a loading dialog while it runs. Invoking the object posts the dialog message, then hands
 * a MsgBody to appViewModel.postSocket; the MsgBody carries the command number, the request and
 * two callbacks. The reply callback closes the dialog, builds the result value and schedules
 * onSuccess. The failure callback closes the dialog, passes the exception to doError and then
 * schedules onError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class FindCheckPostCoroutine(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val onSuccess: () -> Unit,
    private val onError: (it: AppException) -> Unit,
) {
    /**
     * The outcome reaches the caller only through onSuccess or onError, never as a return value.
     */
    suspend operator fun invoke() {
        // postValue can be called from a non-main thread. The same isShowDialog flag gates each
        // dismissal below, so showing and dismissing stay paired.
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                { it: NetInfoResponse ->
                    if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                    try {
                        // Empty responses skip JSON parsing and yield a new RespEmpty
                        val netBean: Any? = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                            RespEmpty()
                        } else {
                            val json = it.json
                            var type = object : TypeToken<RespEmpty>() {}.type
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespEmpty>(json, type)
                            } else {
                                JSON.parseObject<RespEmpty>("{}", type)
                            }
                        }
                        // The launch on Dispatchers.Main means UI code inside onSuccess runs on
                        // the main thread, whichever thread delivered the reply.
                        GlobalScope.launch(Dispatchers.Main) {
                            onSuccess()
                        }
                    } catch (exc: Exception) {
                        // A failure while building the result goes straight to onError with code
                        // -1 and a fixed message; it skips doError, unlike the request-failure
                        // path below.
                        GlobalScope.launch(Dispatchers.Main) {
                            onError(AppException(-1, "Poor signal, try later."))
                        }
                    }
                }
            ) {
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                // The caller's showError and showNetWorkError flags are passed through unchanged,
                // and onError is still called afterwards.
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    onError(it)
                }
            }
        )
    }
}
