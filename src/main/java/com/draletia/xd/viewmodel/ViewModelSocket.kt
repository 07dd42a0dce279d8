package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.ext.postSocket as sendSocket
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The call forms the view models of this package use for a socket request (`req =` for the
 * request body). All of them go through the app's own `postSocket` in ext/ViewModelExt.kt.
 */

/** Result into [resultState] (FindViewModel). */
inline fun <reified T : Any> BaseViewModel.postSocket(
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "loading...",
    cmd: Int,
    req: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false
): Job = sendSocket(cmd, req, resultState, isShowDialog, loadingMessage, showError, showNetWorkError)

/** Callbacks first (FindViewModel, GameFoodViewModel). */
inline fun <reified T : Any> BaseViewModel.postSocket(
    crossinline success: (T) -> Unit,
    crossinline error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "loading...",
    cmd: Int,
    req: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false
): Job = sendSocket<T>(cmd, req, { success(it) }, { error(it) }, isShowDialog, loadingMessage, showError, showNetWorkError)

/** Dialog and error-toast flags named (MainViewModel). */
inline fun <reified T : Any> BaseViewModel.postSocket(
    cmd: Int,
    req: BaseReq,
    isShowDialog: Boolean,
    isErrorShowToast: Boolean,
    crossinline success: (T) -> Unit,
    crossinline error: (AppException) -> Unit = {}
): Job = sendSocket<T>(cmd, req, { success(it) }, { error(it) }, isShowDialog, showError = isErrorShowToast)

/** Dialog flag and message first, result into [resultState] (WithdrawalViewModel). */
inline fun <reified T : Any> BaseViewModel.postSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    req: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false,
    resultState: MutableLiveData<ResultState<T>>
): Job = sendSocket(cmd, req, resultState, isShowDialog, loadingMessage, showError, showNetWorkError)

/** Dialog flag and message first, result to [cb] (WithdrawalViewModel). */
inline fun <reified T : Any> BaseViewModel.postSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    req: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false,
    crossinline cb: (T) -> Unit
): Job = sendSocket<T>(cmd, req, { cb(it) }, {}, isShowDialog, loadingMessage, showError, showNetWorkError)

/** Command and request first, result to [cb] (P2PChatViewModel). */
inline fun <reified T : Any> BaseViewModel.postSocket(
    cmd: Int,
    req: BaseReq,
    isShowDialog: Boolean = false,
    crossinline cb: (T) -> Unit
): Job = sendSocket<T>(cmd, req, { cb(it) }, {}, isShowDialog)
