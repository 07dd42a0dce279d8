/*
 * Sends the version-info command over the app socket: it optionally shows the loading dialog, then
 * posts a MsgBody carrying the command, the request and two handlers. Both handlers get the same
 * dialog flag and view model, so whichever one runs can close the dialog opened here.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Lambda：发送请求
 */
class GetVersionInfoRequest (
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd:Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val successResultState: MutableLiveData<ResultState<Any>>,
    private val errorResultState: MutableLiveData<ResultState<Any>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowDialog) {
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        // The error state holder goes to both handlers, and the success holder goes only to the
        // response handler.
        appViewModel.postSocket(MsgBody(cmd, baseReq, VersionInfoResponseHandler(isShowDialog, viewModel, successResultState, errorResultState), GetVersionInfoErrorHandler(isShowDialog, viewModel, showError, showNetWorkError, errorResultState)))
    }
}
