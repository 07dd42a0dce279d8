package com.draletia.xd.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class EmailDelErrorCallback(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : (AppException) -> Unit {
    /**
     * Dismisses the dialog under the same isShowDialog flag used to show it, then lets doError
     * report error.
     */
    override fun invoke(error: AppException) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, error, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
