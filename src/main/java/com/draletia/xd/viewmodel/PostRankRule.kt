/*
 * Sends a rank-rule request over the app-wide socket and turns the reply into a RespRankRule for
 * the caller. A loading dialog may be shown before sending and is dismissed on either outcome.
 * Failures go to the app view model's error handler, while a success parses the reply's JSON and
 * passes it to the callback.
 */
package com.draletia.xd.viewmodel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankRule
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Sends the rank rule request over the socket and hands the parsed response to [cb] on the main thread.
 */
suspend fun FragRankingViewModel.postRankRule(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    fragRankingViewModel: FragRankingViewModel,
    cb: (RespRankRule?) -> Unit
) {
    // The dialog is shown only when requested, and both reply paths check the same flag before
    // dismissing it.
    if (isShowDialog) {
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    getAppViewModel().postSocket(
        MsgBody(
            cmd = cmd,
            baseReq = baseReq,
            onFail = { err ->
                if (isShowDialog) {
                    // On failure the callback is never invoked, so callers get no result for this
                    // request.
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                }
                getAppViewModel().doError(showError, err, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            },
            onSucc = { data ->
                if (isShowDialog) {
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // Only when the response type is RespEmpty itself is parsing skipped and a
                    // bare instance returned.
                    val parsed = if (RespRankRule::class == RespEmpty::class) {
                        RespEmpty() as RespRankRule
                    } else {
                        val json = data.json
                        val typeRef = object : TypeReference<RespRankRule>() {}
                        // Text that is null, empty or not a JSON object, such as "[1]", is
                        // replaced by "{}". That still yields a RespRankRule with default fields
                        // rather than null.
                        if (!json.isNullOrEmpty() && json.startsWith("{")) {
                            JSON.parseObject<RespRankRule>(json, typeRef.type)
                        } else {
                            JSON.parseObject<RespRankRule>("{}", typeRef.type)
                        }
                    }
                    // cb runs on the main thread so it can update UI; if parsing throws, cb is
                    // called with null.
                    GlobalScope.launch(Dispatchers.Main) {
                        cb(parsed)
                    }
                } catch (e: Exception) {
                    // Any parse exception is caught here, so the failure never reaches the socket
                    // layer.
                    e.printStackTrace()
                    GlobalScope.launch(Dispatchers.Main) {
                        cb(null)
                    }
                }
            }
        )
    )
}
