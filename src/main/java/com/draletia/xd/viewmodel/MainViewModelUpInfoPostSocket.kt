/*
 * Wraps one socket request as a callable object: invoking it optionally posts the loading message
 * to the view model's dialog state, then sends the command and request through
 * appViewModel.postSocket. The dialog is shown before the send, so the handlers can dismiss it.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 需要时显示加载框，并通过socket发送upInfo请求
 */
class MainViewModelUpInfoPostSocket(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) {
    operator fun invoke() {
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(
            loadingMessage
        )
        // Both handlers get the same dialog flag and view model; only the error handler receives
        // the two error-display flags.
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                UpInfoResponseHandler(isShowDialog, viewModel),
                UpInfoErrorHandler(isShowDialog, viewModel, showError, showNetWorkError)
            )
        )
    }
}
