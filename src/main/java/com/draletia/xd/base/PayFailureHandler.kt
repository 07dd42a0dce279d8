/*
 * Closes the loading dialog if one was shown and passes the AppException to appViewModel.doError
 * with both display flags. It then runs the optional onError callback.
 */
package com.draletia.xd.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class PayFailureHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val onError: (() -> Unit)?
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        // onError runs in GlobalScope on the main thread, so it is not cancelled when viewModel is
        // cleared.
        GlobalScope.launch(Dispatchers.Main) {
            onError?.invoke()
        }
    }
}
