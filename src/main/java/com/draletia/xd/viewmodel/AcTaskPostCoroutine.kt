/*
 * Starts a socket request. If isShowDialog is set, the loading message is posted to showDialog.
 * Then cmd and request go to appViewModel.postSocket inside a MsgBody. Its response and error
 * handlers get the same dialog flag and view model, so either outcome closes the dialog. Only the
 * response handler gets success, and only the error handler gets the toast flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

internal class AcTaskPostCoroutine(
    private val isShowDialog: Boolean,
    private val mvmModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val request: BaseReq,
    private val isShowErrToast: Boolean,
    private val isShowNetWorkErrToast: Boolean,
    private val success: (Any?) -> Unit
) {
    operator fun invoke() {
        if (isShowDialog) mvmModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd,
                request,
                AcTaskResponseHandler(isShowDialog, mvmModel, success),
                AcTaskErrorHandler(isShowDialog, mvmModel, isShowErrToast, isShowNetWorkErrToast)
            )
        )
    }
}
