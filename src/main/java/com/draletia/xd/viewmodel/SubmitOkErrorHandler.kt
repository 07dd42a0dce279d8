/*
 * Failure callback for a submit request: it closes the loading dialog if one was shown, then
 * passes the error on to the shared app view model.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SubmitOkErrorHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
): Function1<AppException, Unit>{
    override fun invoke(error: AppException) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        // Both display flags pass through unchanged, so what they control is decided inside
        // doError.
        appViewModel.doError(showError, error, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {}
    }
}
