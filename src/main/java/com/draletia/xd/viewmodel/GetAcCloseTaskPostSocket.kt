/*
 * Sends one socket command through the app view model and routes its reply. If requested, a
 * loading dialog is shown before sending. Success hands the NetInfoResponse to the caller's succ
 * lambda, and failure goes to doError with the two flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun BaseViewModel.getAcCloseTask(isShowDialog: Boolean, viewModel: BaseViewModel, loadingMessage: String, cmd: Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean, succ: (NetInfoResponse) -> Unit) {
    if (isShowDialog){
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    // Both callbacks dismiss the dialog first, so it closes on either outcome.
    getAppViewModel().postSocket(MsgBody(cmd, baseReq, {
        if (isShowDialog){
            viewModel.loadingChange.dismissDialog.postValue(false)
        }

        succ(it)

    },{
        if (isShowDialog){
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        getAppViewModel().doError(showError, it, showNetWorkError)
    }))
}
