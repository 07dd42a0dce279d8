/*
 * Sends one socket request. The command and request body go to the app-wide view model's
 * postSocket, and the reply and any failure go to separate listener objects built from this
 * object's flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DiamonPostSocket(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val findViewModel: FindViewModel
) {

    fun execute() {
        // The dialog is posted before sending so it shows while the request is pending.
        if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        getAppViewModel().postSocket(
            MsgBody(
                cmd, baseReq,
                DiamonNetListener(isShowDialog, baseViewModel, findViewModel),
                DiamonErrorListener(isShowDialog, baseViewModel, showError, showNetWorkError)
            )
        )
    }
}
