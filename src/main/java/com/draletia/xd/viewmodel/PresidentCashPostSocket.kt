/*
 * Starts a withdrawal request over the app-wide socket from any view model. It can post a loading
 * message first. It then wraps cmd and baseReq in a MsgBody, together with a success handler and
 * an error handler, and passes that to appViewModel.postSocket. The caller only needs to observe
 * the LiveData targets it passed in.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Sends cmd over the shared socket. WithdrawalSocketSuccess and WithdrawalSocketError get the dialog
 * flag and both LiveData targets, so either outcome can close the dialog and publish a result.
 */
fun WithdrawalViewModel.presidentCashPostSocket(isShowDialog: Boolean,
                                                model: BaseViewModel,
                                                loadingMessage: String,
                                                cmd: Int,
                                                baseReq: BaseReq,
                                                showError: Boolean,
                                                showNetWorkError: Boolean,
                                                resultState: MutableLiveData<ResultState<RespEmpty>>,
                                                errorResultState: MutableLiveData<ResultState<RespEmpty>>) {
    if (isShowDialog){
        // postValue lets this run off the main thread, and the dialog appears on a later
        // main-thread dispatch.
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    // The success handler gets both LiveData targets, while the error handler gets only
    // errorResultState and the two error-display flags.
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
        WithdrawalSocketSuccess(isShowDialog, model, resultState, errorResultState),
        WithdrawalSocketError(isShowDialog, model, showError, showNetWorkError, errorResultState))
    )
}
