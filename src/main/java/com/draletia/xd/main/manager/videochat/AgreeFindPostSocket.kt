/*
 * Posts the given socket command for a view model, showing a loading dialog first when
 * isShowDialog is set. The success path goes to AgreeFindSocketSuccess together with the view
 * model and the succ callback.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun BaseViewModel.agreeFindPostSocket(
    isShowDialog: Boolean, loadingMessage: String, cmd: Int, baseReq: BaseReq,
    showError: Boolean,showNetWorkError: Boolean,
    succ: () -> Unit
) {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, AgreeFindSocketSuccess(isShowDialog, this, succ),
        {
            // On failure, close the dialog opened above and report the error through appViewModel.
            // Then run agreeFindError on the main thread with the same exception.
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError, it,showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) { agreeFindError(it) }
        }
    ))
}
