/*
 * Shows an optional loading dialog on the given model, then posts the command and request over the
 * app socket with one handler for the reply and one for errors.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun MainViewModel.sendAcImPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean
) {
    if (isShowDialog) {
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    // Both handlers receive the same isShowDialog and model used for the dialog step above.
    appViewModel.postSocket(
        MsgBody(cmd,
        baseReq,
        SendAcImResponseHandler(isShowDialog, model),
        SendAcImErrorHandler(isShowDialog, model, showError, showNetWorkError))
    )
}
