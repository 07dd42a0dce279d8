/*
 * Sends one socket request through the shared appViewModel, and can show a loading dialog first.
 * The reply goes to response and error handler objects, which are built from the same dialog flag,
 * view model and callbacks. Nothing is sent until execute is called.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcClose
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AcCloseSocketTask(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val onSucc: (RespAcClose) -> Unit,
    private val onError: () -> Unit,
) {
    fun execute() {
        if (isShowDialog) {
            // Uses postValue, so execute may be called from a background thread.
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(
            MsgBody(
                cmd = cmd,
                baseReq = baseReq,
                onSucc = AcCloseResponseHandler(isShowDialog, viewModel, onSucc, onError),
                onFail = AcCloseErrorHandler(isShowDialog, viewModel, showError, showNetWorkError, onError)
            )
        )
    }
}
