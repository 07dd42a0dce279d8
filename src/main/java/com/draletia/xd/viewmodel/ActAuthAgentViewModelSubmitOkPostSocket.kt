/*
 * Sends one socket command built from cmd and baseReq through appViewModel. When isShowDialog is
 * set, it shows a loading dialog on baseViewModel and dismisses it in both callbacks. Failures go
 * to appViewModel.doError with the two flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun postSocketSubmitOk(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    succ: () -> Unit
) {
    if (isShowDialog) {
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(MsgBody(cmd, baseReq, {
        if (isShowDialog) {
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        }
        // succ runs on the main dispatcher rather than on the thread that invokes the success
        // callback.
        GlobalScope.launch(Dispatchers.Main) {
            succ()
        }
    }, {
        if (isShowDialog) {
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)
    }))
}
