/*
 * Shows the loading dialog if asked, then sends the request over the shared socket, with
 * push-token handler objects taking the success and failure paths.
 */
package com.draletia.xd.base

import com.draletia.xd.net.MsgBody

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun setPushTokenPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    owner: AppViewModel,
    token: String
){
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    // The shared appViewModel does the sending, and only the success handler gets owner and token.
    appViewModel.postSocket(MsgBody(cmd, baseReq, SetPushTokenResponseHandler(isShowDialog, model, owner, token), SetPushTokenErrorHandler(isShowDialog, model, showError, showNetWorkError)))
}
