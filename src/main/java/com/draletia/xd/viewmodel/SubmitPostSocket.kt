/*
 * Sends a submit request over the socket. It optionally queues a loading dialog, then packs the
 * command, the request and a SubmitPostSocketSuccess and SubmitPostSocketFailure pair into a
 * MsgBody. The app view model's postSocket sends it.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun submitPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    success: () -> Unit
) {
    // Queued before the message is posted. The handlers get the same isShowDialog value and use it
    // when a reply or an error arrives.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    getAppViewModel().postSocket(
        MsgBody(
            cmd,
            baseReq,
            SubmitPostSocketSuccess(
                isShowDialog = isShowDialog,
                viewModel = model,
                onSuccess = success
            ),
            SubmitPostSocketFailure(
                isShowDialog = isShowDialog,
                viewModel = model,
                showError = showError,
                showNetWorkError = showNetWorkError
            )
        )
    )
}
