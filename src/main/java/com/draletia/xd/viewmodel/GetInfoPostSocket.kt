/*
 * Sends a request over the app-wide socket and routes the outcome into LiveData. When asked, it
 * posts a loading dialog first. The reply goes to a GetInfoResponseHandler built with the same
 * dialog flag, viewModel and both states. A failure dismisses the dialog, is reported through
 * appViewModel.doError and is recorded in errorState.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

fun BaseViewModel.getInfoPostSocket(
    isShowDialog: Boolean,
    viewModel:BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    resultState:  MutableLiveData<ResultState<RespBaseUserInfo>>,
    errorState:  MutableLiveData<ResultState<RespBaseUserInfo>>
) {
    if (isShowDialog)
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            GetInfoResponseHandler(isShowDialog,viewModel,resultState,errorState),
            {
                if (isShowDialog)
                    viewModel.loadingChange.dismissDialog.postValue(false)

                appViewModel.doError(showError,it,showNetWorkError)

                // This switches to Dispatchers.Main so paresException updates errorState on the
                // main thread, whatever thread delivered the failure.
                GlobalScope.launch(Dispatchers.Main) {
                    errorState.paresException(it)
                }
            }
        )
    )
}
