package com.draletia.xd.base

import com.draletia.xd.ext.postSocket as extPostSocket
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Sends req under cmd and hands the reply, parsed as T, to success on the main thread; failures
 * go through appViewModel.doError (toast when isErrorShowToast) and then to error.
 */
inline fun <reified T : Any> BaseViewModel.postSocket(
    cmd: Int,
    req: BaseReq,
    isShowDialog: Boolean = false,
    isErrorShowToast: Boolean = true,
    noinline success: (T) -> Unit = {},
    noinline error: (AppException) -> Unit = {}
) {
    extPostSocket<T>(cmd, req, success, error, isShowDialog, showError = isErrorShowToast)
}
