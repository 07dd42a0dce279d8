/*
 * Sends one socket command for game food info, can show a loading dialog, and routes the reply
 * into LiveData. A GetGameUserInfoSuccess callback handles success with resultState and
 * errorState. The inline failure lambda dismisses the dialog, reports the error and fills
 * errorState.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespGameFoodInfo
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

fun postSocketGetInfo(isShowDialog: Boolean, viewModel: BaseViewModel,loadingMessage: String,cmd:Int,baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean,resultState: MutableLiveData<ResultState<RespGameFoodInfo>>,errorState: MutableLiveData<ResultState<RespGameFoodInfo>>) {

    // postValue lets this run on any thread. Only the failure callback below dismisses the dialog;
    // the success path passes isShowDialog on to GetGameUserInfoSuccess.
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)

    getAppViewModel().postSocket(MsgBody(cmd,baseReq,GetGameUserInfoSuccess(isShowDialog,viewModel, resultState,  errorState), {
        //请求失败查询错误原因
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        // Error display goes through the shared app view model, gated by showError and
        // showNetWorkError.
        getAppViewModel().doError( showError,  it,showNetWorkError)
        // The exception is parsed into errorState on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            errorState.paresException(it)
        }
    }))

}
