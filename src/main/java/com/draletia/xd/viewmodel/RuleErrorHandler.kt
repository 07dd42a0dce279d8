/*
 * Error callback for a request that optionally hides the model's loading dialog, then passes the
 * AppException to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * showError and showNetWorkError are forwarded unchanged to doError.
 */
class RuleErrorHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, e, showNetWorkError)

        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
