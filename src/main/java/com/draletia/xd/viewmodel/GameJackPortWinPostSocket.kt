/*
 * Sends a socket message built from cmd and baseReq, optionally showing a loading dialog first.
 * The reply goes to a success or an error handler, and both get the same dialog flag and view
 * model so they can close the dialog that was opened here.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun <T> GameFoodViewModel.gameJackPortWinPostSocket(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    successCallback: (T)->Unit,
    errorCallback: ()->Unit
) {
    if (isShowDialog)
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)

    // The success handler passes an untyped result, and the cast to T is unchecked because T is
    // erased, so a wrong T fails only where successCallback uses the value.
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            GameJackPortWinSuccessHandler(
                isShowDialog,
                baseViewModel,
                { successCallback(it as T) },
                errorCallback
            ),
            GameJackPortWinErrorHandler(
                isShowDialog,
                baseViewModel,
                showError,
                showNetWorkError,
                errorCallback
            )
        )
    )
}
