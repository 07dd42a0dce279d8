package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun bindWithdrawInfoPostSocket(viewModel: BaseViewModel, loadingMessage: String,
                                     isShowDialog:Boolean, cmd: Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean, resultState: MutableLiveData<ResultState<RespEmpty>>, errorState: MutableLiveData<ResultState<RespEmpty>>) {

    if(isShowDialog){ viewModel.loadingChange.showDialog.postValue(loadingMessage)}

    // Both handlers get isShowDialog, viewModel and errorState; only the success handler gets
    // resultState, and only the error handler gets the two error-display flags.
    appViewModel.postSocket(MsgBody(cmd,baseReq,
        BindWithdrawInfoSuccessCallback(isShowDialog,viewModel,resultState,errorState),
        BindWithdrawInfoErrorCallback(isShowDialog,viewModel,showError,showNetWorkError,errorState)))

}
