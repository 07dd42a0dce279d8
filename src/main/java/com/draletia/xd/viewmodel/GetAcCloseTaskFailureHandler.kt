/*
 * Failure callback for a socket request. It closes the loading dialog if one was shown, then
 * routes the exception to appViewModel.doError using the caller's display flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetAcCloseTaskFailureHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : ((AppException) -> Unit) {
    /**
     * Implementing the function type lets an instance be passed wherever an (AppException) -> Unit
     * is expected.
     */
    override operator fun invoke(it: AppException) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
