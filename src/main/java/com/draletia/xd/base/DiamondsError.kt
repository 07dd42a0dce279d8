/*
 * Handles a failed socket request by dismissing the loading dialog when isShowDialog is set, then
 * passing the exception and both flags to appViewModel.doError.
 */
package com.draletia.xd.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * As an (AppException) -> Unit, an instance can be passed wherever a failure callback is expected.
 */
class DiamondsError(
    val isShowDialog: Boolean,
    val viewModel: BaseViewModel,
    val showError: Boolean,
    val showNetWorkError: Boolean
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
