/*
 * Sends one socket command when run() is called: it optionally posts a loading message, then
 * queues a MsgBody carrying the command, the request, a GetAcCloseTaskSuccessHandler given the
 * dialog flag, model and callback, and a failure lambda.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AcCloseTaskSocket(val isShowDialog: Boolean, val model: BaseViewModel, val loadingMessage: String, val cmd: Int, val baseReq: BaseReq, val showError: Boolean, val showNetWorkError: Boolean, val succ: (Any?) -> Unit) {

    fun run() {
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)

        appViewModel.postSocket(MsgBody(cmd,baseReq, GetAcCloseTaskSuccessHandler( isShowDialog, model, succ), {

            // Failure closes the dialog only if it was opened, then leaves reporting to doError.
            if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError, it, showNetWorkError)

            GlobalScope.launch(Dispatchers.Main) {
            }
        }))

    }

}
