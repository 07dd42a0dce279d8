/*
 * Handles socket error callbacks. It dismisses the loading dialog held by model when isShowDialog
 * is set, then passes the exception to the app view model's doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.getAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class DiamonErrorListener(
        private val isShowDialog: Boolean,
        private val model: BaseViewModel,
        private val showError: Boolean,
        private val showNetWorkError: Boolean) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        // Both display flags are forwarded unchanged, so doError decides whether anything is shown
        // to the user.
        getAppViewModel().doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
