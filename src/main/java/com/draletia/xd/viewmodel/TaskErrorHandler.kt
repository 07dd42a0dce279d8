/*
 * Error callback for task requests: it dismisses the loading dialog on the given BaseViewModel
 * when isShowDialog is set, then forwards the AppException and both display flags to
 * appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

internal class TaskErrorHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError,error,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
