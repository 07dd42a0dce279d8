package com.draletia.xd.base

import com.draletia.xd.model.response.RespProps
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Shows the optional loading dialog, posts cmd and baseReq over the socket and routes the reply to
 * result or to the shared error handling.
 */
suspend fun BaseViewModel.sendChatTimeList(
    isShowDialog: Boolean = true,
    viewModel: BaseViewModel,
    loadingMessage: String = "Loading...",
    cmd: Int ,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    result: ((RespProps) -> Unit)
) {

    val mSuccess =ChatTimeListCallback(isShowDialog, viewModel,result)
    val mError: (err: AppException) -> Unit = {
        if (isShowDialog) {
            // Closes the dialog before the error is reported, so no dialog stays open after a
            // failure.
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)
        // empty hook on the main thread after a failed request
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
    // Opened before posting, so the dialog is already up when either callback closes it.
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)

    appViewModel.postSocket(MsgBody(
        cmd,baseReq,
        mSuccess,
        mError
    ))

}
