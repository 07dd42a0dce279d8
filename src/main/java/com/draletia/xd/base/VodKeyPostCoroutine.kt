/*
 * Sends command cmd with baseReq over the socket obtained from getAppViewModel() and publishes the
 * parsed RespOSSKey reply into appViewModel.vodState. The call can first show a loading dialog
 * with loadingMessage. It then hands a MsgBody two callbacks: one for a reply and one for a failed
 * request. Parse failures and request failures both end in doError, with showError and
 * showNetWorkError passed through unchanged.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespOSSKey
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class VodKeyPostCoroutine(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val appViewModel: AppViewModel
) {
    private class VodKeyTypeToken : TypeToken<RespOSSKey>()
    suspend operator fun invoke() {
        if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        /**
         * The first lambda handles a received reply and the second a failed request; both dismiss
         * the dialog, so it never stays open.
         */
        getAppViewModel().postSocket(MsgBody(cmd, baseReq, {
            if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
            try {
                val value: Any? = if (RespOSSKey::class.java == RespEmpty::class.java) {
                    RespEmpty() as RespOSSKey
                } else {
                    val json = it.json
                    val type: Type = VodKeyTypeToken().type
                    // Non-object payloads are parsed as an empty object
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespOSSKey>(json, type)
                    } else {
                        JSON.parseObject<RespOSSKey>("{}", type)
                    }
                }
                // The value is cast and assigned to vodState inside a main-dispatcher coroutine,
                // whichever thread runs this callback.
                GlobalScope.launch(Dispatchers.Main) {
                    value as RespOSSKey
                    appViewModel.vodState.value = value
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Parse failures are reported as a generic AppException with code -1; the
                    // caught exception itself is dropped.
                    val error = AppException(-1, "Poor signal, try later.")
                    getAppViewModel().doError(showError, error, showNetWorkError)
                }
            }
        }, {
            if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
            // The request's own error is passed to doError directly on the callback's thread, with
            // no switch to the main dispatcher.
            getAppViewModel().doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        }))
    }
}
