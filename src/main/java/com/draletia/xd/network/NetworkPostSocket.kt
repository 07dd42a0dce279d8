package com.draletia.xd.network

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.ext.postSocket as extPostSocket
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Sends req under cmd; the reply parsed as T, or the failure, is posted into resultState.
 */
inline fun <reified T : Any> BaseViewModel.postSocket(
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "loading...",
    cmd: Int,
    req: BaseReq,
    showError: Boolean = true
) {
    extPostSocket(cmd, req, resultState, isShowDialog, loadingMessage, showError)
}

/**
 * Sends req under cmd; the reply parsed as T goes to success, a failure (after the shared error
 * handling) to error.
 */
inline fun <reified T : Any> BaseViewModel.postSocket(
    noinline success: (T) -> Unit = {},
    noinline error: (AppException) -> Unit = {},
    cmd: Int,
    req: BaseReq,
    isShowDialog: Boolean = false,
    loadingMessage: String = "loading...",
    showError: Boolean = true
) {
    extPostSocket<T>(cmd, req, success, error, isShowDialog, loadingMessage, showError)
}
