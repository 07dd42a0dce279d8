/*
 * Starts a Find-list socket request. The loading dialog is shown first if requested. Then a
 * MsgBody carrying cmd and baseReq is posted through the app view model, with a
 * GetAgeSuccessHandler and a GetAgeErrorHandler as its two callbacks.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

/**
 * resultState receives only parsed successes. errorState receives both request errors and parse
 * failures, so callers must observe both.
 */
suspend fun BaseViewModel.postSocketMsgFind(isShowDialog: Boolean, viewModel: BaseViewModel, loadingMessage: String, cmd: Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean, resultState: MutableLiveData<ResultState<RespList<FindBean>>>, errorState: MutableLiveData<ResultState<RespList<FindBean>>>) {
    if (isShowDialog){
        // The dialog is shown on the viewModel argument, and each handler dismisses it on that
        // same object, so both must receive the same viewModel.
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    getAppViewModel().postSocket(MsgBody(cmd, baseReq, GetAgeSuccessHandler(isShowDialog, viewModel, resultState, errorState),GetAgeErrorHandler(isShowDialog, viewModel, showError, showNetWorkError, errorState)))
}
