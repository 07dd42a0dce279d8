/*
 * Error callback for invite requests. When a loading dialog was shown, it dismisses it, then
 * passes the error and both display flags to the app view model's doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.getAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class InviteAcError(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
): ((AppException) -> Unit) {
    override fun invoke(error: AppException) {
        // postValue queues the dismissal, so this callback may be invoked from a background
        // thread.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        getAppViewModel().doError(showError, error, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) { error }
    }
}
