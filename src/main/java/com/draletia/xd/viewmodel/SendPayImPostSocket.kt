/*
 * Shows an optional loading dialog, then posts a pay command over the app socket with a reply
 * handler and an error handler.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun MainViewModel.sendPayImPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    netId: String
) {
    if (isShowDialog) {
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            SendPayImNetInfoHandler(isShowDialog, model, netId),
            SendPayImErrorHandler(isShowDialog, model, showError, showNetWorkError)
        )
    )
}
