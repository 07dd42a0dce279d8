/*
 * Sends a socket request for the given command and request body, first posting the loading message
 * when the dialog flag is set. The reply goes to a TaskSuccessHandler, which is given the dialog
 * flag, view model and result callback. Errors go to a TaskErrorHandler, which is given the dialog
 * flag and both error-display flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GetTaskPostSocket(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,

    private val result: () -> Unit
) {
    fun run() {
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)

        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                TaskSuccessHandler(isShowDialog, model, result),
                TaskErrorHandler(isShowDialog, model, showError, showNetWorkError)
            )
        )
    }
}
