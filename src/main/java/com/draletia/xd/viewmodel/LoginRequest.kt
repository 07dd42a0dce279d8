/*
 * Sends the login command over the app socket: it optionally shows the loading dialog with the
 * given message, then posts a MsgBody with a LoginResponseHandler and a LoginErrorHandler. The
 * login view model, email and user state go only to the response handler, which forwards them on
 * success. The error handler gets just the dialog and error display flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Lambda：发送请求
 */
class LoginRequest (
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd:Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val loginViewModel: LoginViewModel,
    private val email: String,
    private val userState: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowDialog) {
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(MsgBody(cmd, baseReq, LoginResponseHandler(isShowDialog, viewModel, loginViewModel, email,userState), LoginErrorHandler(isShowDialog, viewModel, showError, showNetWorkError)))
    }
}
