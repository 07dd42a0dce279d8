package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Optionally shows the loading dialog, then sends the request through the app-wide socket
 * with success and error callbacks.
 */
fun submitOkPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    succ: () -> Unit
) {
    // The dialog is requested before sending, so it is already queued when a fast reply comes
    // back.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    // Both callbacks get isShowDialog, so whichever runs knows whether a dialog was requested.
    appViewModel.postSocket(
        MsgBody(
            cmd, baseReq,
            SubmitOkSuccessHandler(isShowDialog, model, succ),
            SubmitOkErrorHandler(isShowDialog, model, showError, showNetWorkError)
        )
    )
}
