/*
 * Sends one socket command and calls cb with no data on success; the response body is never read.
 * A loading dialog can be shown first, and whichever MsgBody callback fires dismisses it before it
 * runs cb or passes the error to doError.
 */
package com.draletia.xd.base

import androidx.lifecycle.viewModelScope
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun <AppViewModel : BaseViewModel> AppViewModel.emailDelPostSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    cb: () -> Unit
) = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            { _: NetInfoResponse ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // cb runs in a GlobalScope coroutine on the main dispatcher, not in
                // viewModelScope.
                GlobalScope.launch(Dispatchers.Main) { cb() }
            },
            { error: AppException ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(showError, error, showNetWorkError)
            }
        )
    )
}
