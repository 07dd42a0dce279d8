/*
 * Sends one socket request through the global appViewModel and hands a successful reply to
 * DiamondsResponse, which passes it on to result. When isShowDialog is set, a loading dialog is
 * posted before sending and dismissed in both the success and failure callbacks, so it closes
 * whichever way the request ends.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespDiamonds
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppViewModelGetDiamondsPostSocket(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val result: (RespDiamonds) -> Unit
) {
    fun send() {
        // postValue lets the dialog request be made from any thread, since LiveData delivers it on
        // the main thread.
        if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd, baseReq,
                {
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    DiamondsResponse(false, baseViewModel, result).invoke(it)
                },
                {
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    // On failure result is never called; only the shared error handling
                    // runs.
                    appViewModel.doError(showError, it, showNetWorkError)
                }
            )
        )
    }
}
