/*
 * Sends an invite request over the socket. It optionally queues a loading dialog, then bundles the
 * command, the request and an InviteAcSuccess and InviteAcError pair into a MsgBody for
 * postSocket. Whichever handler runs then closes the dialog.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun inviteAcPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    success: () -> Unit
) {
    // The same isShowDialog value goes to both handlers, and each dismisses the dialog only when
    // it is true.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    getAppViewModel().postSocket(
        MsgBody(
            cmd,
            baseReq,
            InviteAcSuccess(
                isShowDialog = isShowDialog,
                model = model,
                success = success
            ),
            InviteAcError(
                isShowDialog = isShowDialog,
                model = model,
                showError = showError,
                showNetWorkError = showNetWorkError
            )
        )
    )
}
