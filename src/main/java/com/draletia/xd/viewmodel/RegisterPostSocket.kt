/*
 * Sends a registration request over the app-wide socket, opening a loading dialog first when
 * asked, and attaches success and error handlers built from the same flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

internal fun postSocketRegister(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    loginViewModel: LoginViewModel,
    email: String,
) {
    // postValue is used for the dialog. The same isShowDialog flag goes to both handlers.
    if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    // The function returns nothing, so any reply is handled by the two handlers inside MsgBody.
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            RegisterSuccessHandler(isShowDialog, baseViewModel, loginViewModel, email),
            RegisterErrorHandler(isShowDialog, baseViewModel, showError, showNetWorkError)
        )
    )

}
