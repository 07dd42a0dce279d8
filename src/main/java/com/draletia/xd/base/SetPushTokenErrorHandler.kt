/*
 * Handles a failed set-push-token request by closing the loading dialog when one was shown and
 * reporting the AppException through the shared appViewModel.
 */
package com.draletia.xd.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SetPushTokenErrorHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
) : (AppException) -> Unit {
    /**
     * The viewModel field is used only for its loading dialog, and the error itself always goes to
     * the shared appViewModel with the stored display flags.
     */
    override fun invoke(it: AppException) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
