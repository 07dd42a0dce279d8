/*
 * Sends a socket command, decodes the reply into a RespEmailList and hands it to cb on the main
 * thread. The MsgBody success callback dismisses the optional loading dialog, parses the reply's
 * JSON with fastjson and turns any parse exception into a generic AppException for doError. The
 * failure callback passes the transport error straight to doError.
 */
package com.draletia.xd.base

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmailList
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun <AppViewModel : BaseViewModel> AppViewModel.emailListPostSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    cb: (RespEmailList) -> Unit
) = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            { response: NetInfoResponse ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // If parsing throws, cb is skipped and the error goes through doError.
                try {
                    // Only an empty response type skips parsing
                    val data: RespEmailList = if (RespEmailList::class == RespEmpty::class) {
                        RespEmpty() as RespEmailList
                    } else {
                        val json = response.json
                        // The TypeToken subclass captures the full type of RespEmailList so that
                        // fastjson's parseObject can use it.
                        val type = object : TypeToken<RespEmailList>() {}.type
                        // A reply that is empty or does not start with "{", such as "[]", is
                        // replaced by "{}", so cb gets an object with no fields set instead of a
                        // parse failure.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespEmailList>(json, type)
                        } else {
                            JSON.parseObject<RespEmailList>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) { cb(data) }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Code -1 and the fixed message mark a failure to decode the reply, not an
                        // error reported by the transport.
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            },
            { error: AppException ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) { }
            }
        )
    )
}
