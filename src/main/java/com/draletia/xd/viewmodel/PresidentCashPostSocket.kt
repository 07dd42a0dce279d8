package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Sends cmd over the shared socket. PresidentCashSuccess and PresidentCashError get the dialog
 * flag and both LiveData targets, so either outcome can close the dialog and publish a result.
 */
fun WithdrawalViewModel.presidentCashPostSocket(isShowDialog: Boolean,
                                                model: BaseViewModel,
                                                loadingMessage: String,
                                                cmd: Int,
                                                baseReq: BaseReq,
                                                showError: Boolean,
                                                showNetWorkError: Boolean,
                                                resultState: MutableLiveData<*>,
                                                errorResultState: MutableLiveData<*>) {
    if (isShowDialog){
        // postValue rather than setValue lets the dialog be requested from any thread.
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
        PresidentCashSuccess(isShowDialog, model, resultState, errorResultState),
        PresidentCashError(isShowDialog, model, showError, showNetWorkError, errorResultState))
    )
}
