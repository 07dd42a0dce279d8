package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespIncomMsg
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

suspend fun hostCenterIncomeMsgPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    resultState: MutableLiveData<ResultState<RespIncomMsg>>,
    errorState: MutableLiveData<ResultState<RespIncomMsg>>
) {
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    // Both handlers get isShowDialog and model. errorState goes to both the response and error
    // handlers, while resultState goes only to the response handler.
    appViewModel.postSocket(MsgBody(cmd, baseReq, IncomeMsgSuccess(isShowDialog,model,resultState,errorState), IncomeMsgError(isShowDialog,model,showError,showNetWorkError,errorState)))
}
