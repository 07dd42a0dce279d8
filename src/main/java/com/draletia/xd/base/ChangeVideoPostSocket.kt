/*
 * Posts a video-change command over the shared app socket, with an optional loading dialog, and
 * handles failures by error code. Success goes to ChangeVideoResponseHandler. The failure lambda
 * dismisses the dialog and reports the error, then switches to the main thread for toasts and
 * screen navigation.
 */
package com.draletia.xd.base

import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.my.ActPay
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

internal fun changeVideoPostSocket(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    cb: (Boolean) -> Unit,
    errorCb: (Boolean) -> Unit,
    model: AppViewModel,
    roomId: String,
    status: Int
) {
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(
        cmd,
        baseReq,
        ChangeVideoResponseHandler(isShowDialog, viewModel, cb, errorCb, model, roomId, status),
        { exception ->
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError, exception, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
                // Codes 403 and 1029 get no toast; every other code shows its message.
                if (exception.errCode != 403 &&
                    exception.errCode != 1029) {
                    appViewModel.sToast(exception.errorMsg)
                }
                // 1029: open the activity dialog and retry the change once it is confirmed
                if (exception.errCode == 1029) {
                    AcWorkManager.showAcOpen(true, ChangeVideoRetry(model, roomId, status, errorCb))
                } else {
                    // Navigation needs a current top activity; without one no screen opens, but
                    // errorCb still runs.
                    val act = appViewModel.topActivity
                    if (act != null) {
                        // Code 1009 opens diamond payment; codes 1024 and 813 open the VIP dialog.
                        if (exception.errCode == 1009) {
                            ActPay.newInstance(act, ActPay.typeDiamond)
                        } else if (exception.errCode == 1024 || exception.errCode == 813) {
                            DialogVip.newInstance(act)
                        }
                    }
                    // errorCb(false) runs for every code except 1029, where the retry carries
                    // errorCb instead.
                    errorCb(false)
                }
            }
        }
    ))
}
