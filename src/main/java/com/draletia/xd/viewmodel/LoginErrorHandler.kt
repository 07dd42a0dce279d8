/*
 * Handles a failed login socket request: it closes the loading dialog when the request showed one
 * and reports the error through the app-wide view model using the two display flags. It then
 * launches LoginErrorAction with the exception on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Lambda：错误处理
 */
class LoginErrorHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError,it,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main, block = LoginErrorAction(it))
    }

}
