/*
 * Failure callback for a request that dismisses the model's loading dialog if one was shown, then
 * reports the AppException through appViewModel.doError with the stored flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * As an (AppException) -> Unit, an instance can be passed wherever an error lambda is expected.
 */
class InviteDataErrorHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        if (isShowDialog) {
            this.model.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(
            showError,
            error,
            showNetWorkError,
        )
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
