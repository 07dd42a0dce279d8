/*
 * Posts a socket request for cmd and req, optionally showing a loading dialog first. Success goes
 * to FirstShowTipNetInfoCallback with the dialog flag, model, receiver and cb; failure runs the
 * error lambda.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespFirstShowTip
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 发送 socket 请求
 */
fun AppViewModel.firstShowTipPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    req: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false,
    cb: (RespFirstShowTip) -> Unit
) {
    if (isShowDialog)
        model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd,req,
        FirstShowTipNetInfoCallback(
            isShowDialog,
            model,
            this,
            cb
        ), {
            // Dismiss only when a dialog was shown, then hand the error and both display flags to
            // doError.
            if (isShowDialog)model.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {

            }
        }
    ))
}
