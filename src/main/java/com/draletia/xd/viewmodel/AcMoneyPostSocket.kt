/*
 * Sends a socket command through the shared appViewModel and wraps the caller's callback so that
 * an optional loading dialog on the given model is dismissed on either outcome. On success the raw
 * NetInfoResponse goes to cb. On failure the AppException goes to appViewModel.doError with the
 * caller's showError and showNetWorkError flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Socket请求发送
 */
fun acMoneyPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String = "",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false,
    cb: (NetInfoResponse) -> Unit
) {
    if (isShowDialog) {
        // postValue lets the dialog be requested from any thread; both callbacks below post the
        // matching dismiss.
        model.loadingChange.showDialog.postValue(loadingMessage)
    }

    val CallSuccessFunction: (NetInfoResponse) -> Unit = {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        cb(it)
    }
    // This path does not call cb, so the caller learns of a failure only through doError.
    val CallErrorFunction: (AppException) -> Unit = {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {

        }
    }
    val postRequest: MsgBody = MsgBody(
        cmd,
        baseReq,
        CallSuccessFunction,
        CallErrorFunction
    )
    appViewModel.postSocket(postRequest)
}
