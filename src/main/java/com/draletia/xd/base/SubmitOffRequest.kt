/*
 * Sends one socket command and turns its reply into a RespOffTime for the caller. submit shows the
 * loading dialog if asked and posts a MsgBody that carries cmd, baseReq and the two private
 * handlers. onSuccess closes the dialog, parses the reply JSON and passes the result to onResult
 * on the main thread. onFailure closes the dialog, reports the error through appViewModel.doError
 * and calls onError.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespOffTime
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SubmitOffRequest(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val onResult: (RespOffTime) -> Unit,
    private val onError: () -> Unit
) {
    /**
     * onSuccess and onFailure are set up during construction, so they are never null by the time
     * submit can be called.
     */
    fun submit() {
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(cmd, baseReq, onSuccess, onFailure)
        )
    }

    private val onSuccess: (NetInfoResponse) -> Unit = { it ->
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val result = if (RespOffTime::class == RespEmpty::class) {
                RespEmpty() as RespOffTime
            } else {
                val json = it.json
                val type = object : TypeToken<RespOffTime>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    // A reply such as "[]" or an empty string is parsed from "{}" instead. That
                    // yields a RespOffTime with no field taken from the reply.
                    JSON.parseObject<RespOffTime>(json, type)
                } else {
                    JSON.parseObject<RespOffTime>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                onResult(result)
            }
        } catch (e: Exception) {
            // A malformed object such as "{bad" makes parseObject throw, which ends here. Only
            // onError runs, and no error is reported through doError.
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
                onError()
            }
        }
    }
    /**
     * This is the failure handler passed in the MsgBody. Unlike a parse failure, it reports the
     * AppException through doError, using showError and showNetWorkError.
     */
    private val onFailure: (AppException) -> Unit = {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            onError()
        }
    }
}
