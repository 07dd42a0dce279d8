/*
 * Shows an optional loading dialog, then posts a socket request whose reply goes to separate
 * success and error handler objects.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Both handlers receive isShowDialog and the view model, so whatever they do about the dialog
 * matches whether one was shown here.
 */
suspend fun inviteDataPostSocket(
    isShowDialog: Boolean, viewModel: BaseViewModel,
    loadingMessage: String, cmd: Int,
    baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean,
    result: (resp: Any?) -> Unit
) {
    if (isShowDialog)
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    getAppViewModel().postSocket(MsgBody(
        cmd, baseReq,
        InviteDataSuccessHandler(isShowDialog, viewModel, result),
        InviteDataErrorHandler(isShowDialog, viewModel, showError, showNetWorkError)
    ))
}
