/*
 * Sends a socket command, decodes the reply into a RespAwardList and passes it to cb on the main
 * thread. On success the optional loading dialog is dismissed before decoding, so it closes even
 * when decoding fails. A decoding exception becomes an AppException with code -1 sent to doError,
 * while a transport failure goes to doError unchanged.
 */
package com.draletia.xd.base

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAwardList
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun <AppViewModel : BaseViewModel> AppViewModel.emailObtPostSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    cb: (RespAwardList) -> Unit
) = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            { response: NetInfoResponse ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // If parsing throws, cb is skipped and doError is called.
                try {
                    // Only an empty response type skips parsing
                    val data: RespAwardList = if (RespAwardList::class == RespEmpty::class) {
                        RespEmpty() as RespAwardList
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespAwardList>() {}.type
                        // A blank reply, or one not opening with "{", is decoded from "{}"
                        // instead, which gives cb a default RespAwardList rather than an error.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespAwardList>(json, type)
                        } else {
                            JSON.parseObject<RespAwardList>("{}", type)
                        }
                    }
                    // cb runs in a GlobalScope coroutine on the main dispatcher, so
                    // viewModelScope's cancellation does not apply to it.
                    GlobalScope.launch(Dispatchers.Main) { cb(data) }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) { appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError) }
                }
            },
            { error: AppException ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // Unlike the decoding error above, this doError call is not moved to the main
                // dispatcher.
                appViewModel.doError(showError, error, showNetWorkError)
            }
        )
    )
}
