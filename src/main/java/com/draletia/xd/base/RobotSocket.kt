/*
 * Sends a socket command through the app view model and hands a successful response to a
 * caller-built handler. Before the request, an optional loading dialog is shown with the given
 * text. The handler factory gets the dialog flag, the view model and this app view model. It
 * returns the lambda that runs with the response as receiver. On failure the dialog is dismissed,
 * doError reports the exception, and robotErrorIgnored runs on the main dispatcher.
 */
package com.draletia.xd.base

import androidx.lifecycle.viewModelScope
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 *发起请求 请求将会经过[AppViewModel.postSocket]相关的处理,成功数据交给[robotSuccessHandler]处理
 */
fun AppViewModel.getRobotSocket(
    isShowDialog: Boolean,//是否显示等待框
    viewModel: BaseViewModel,//当前的ViewModel
    loadingMessage: String,//等待框显示的文字
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,//是否显示Toast
    showNetWorkError: Boolean,//是否显示网络异常
    robotSuccessHandler: RobotSuccessHandler//数据正常回调统一处理
) {
    // viewModelScope ties the launch to the view model, so clearing the view model cancels the
    // coroutine.
    viewModel.viewModelScope.launch {
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(cmd, baseReq,
                robotSuccessHandler(isShowDialog, viewModel, this@getRobotSocket),
                {
                    // The dialog is dismissed only when it was shown, so show and dismiss stay
                    // paired.
                    if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, it, showNetWorkError)
                    GlobalScope.robotErrorLaunch(it)
                })
        )
    }
}

val robotErrorIgnored: RobotError = {
}


private typealias RobotError = AppException.() -> Unit

/**
 * A factory rather than the handler itself, so the success lambda can close over the dialog flag
 * and the view models when it dismisses the dialog or reports results.
 */
private typealias RobotSuccessHandler = (isShowDialog: Boolean, viewModel: BaseViewModel, appViewModel: AppViewModel) -> NetSuccess

internal typealias NetSuccess = NetInfoResponse.() -> Unit

private fun CoroutineScope.robotErrorLaunch(
    exception: AppException
) {
    // The error callback is always switched to the main dispatcher, whatever thread reported the
    // failure.
    launch(Dispatchers.Main) {
        robotErrorIgnored.invoke(exception)
    }
}
