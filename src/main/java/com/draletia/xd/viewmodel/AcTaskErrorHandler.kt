/*
 * Handles a failed task request. If a loading dialog was shown, it is closed by posting to
 * dismissDialog. The error then goes to appViewModel.doError with the toast flags. Finally,
 * AcTaskErrorLauncher is invoked with the error on the main thread.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

internal class AcTaskErrorHandler(
    private val isShowDialog: Boolean,
    private val mvmModel: BaseViewModel,
    private val isShowErrToast: Boolean,
    private val isShowNetWorkErrToast: Boolean
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        if (isShowDialog) mvmModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(isShowErrToast, error, isShowNetWorkErrToast)
        GlobalScope.launch(Dispatchers.Main) {
            AcTaskErrorLauncher(error).invoke()
        }
    }
}
