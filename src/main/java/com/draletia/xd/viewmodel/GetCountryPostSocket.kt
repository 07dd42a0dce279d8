/*
 * Starts a socket request for a choice list, optionally queuing a loading dialog first. The
 * caller's list callback and the error display flags are wrapped in response and error handler
 * objects, which MsgBody carries to the app view model's postSocket.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun getCountryPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    agentViewModel: ActAuthAgentViewModel,
    success: (MutableList<DialogChooseBean>) -> Unit
) {
    // postValue lets this run off the main thread. Both handlers get the same isShowDialog flag,
    // so the flag decides whether they act on the dialog.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    getAppViewModel().postSocket(
        MsgBody(
            cmd,
            baseReq,
            GetCountryResponseHandler(
                isShowDialog = isShowDialog,
                baseViewModel = model,
                actViewModel = agentViewModel,
                succ = success
            ),
            GetCountryErrorHandler(
                isShowDialog = isShowDialog,
                baseViewModel = model,
                showError = showError,
                showNetWorkError = showNetWorkError
            )
        )
    )
}
