/*
 * Sends a socket command and routes a successful reply to OffParser, which receives the dialog
 * flag, view model and result callback. When isShowDialog is set, a loading dialog is posted
 * before sending and dismissed on error.
 */
package com.draletia.xd.base

import com.draletia.xd.net.MsgBody
import com.draletia.xd.model.response.RespOff
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun getOffPostSocket(isShowDialog: Boolean, model: BaseViewModel, loadingMessage: String?,
                     cmd: Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean,
                     result: (RespOff) -> Unit) {
    if (isShowDialog) {
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            OffParser(isShowDialog, model, result),
            { error ->
                if (isShowDialog) {
                    model.loadingChange.dismissDialog.postValue(false)
                }
                appViewModel.doError(showError, error, showNetWorkError)
                // After the shared error report, offErrorLaunch runs with the same error as a
                // coroutine on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    offErrorLaunch(error)
                }
            })
    )
}
