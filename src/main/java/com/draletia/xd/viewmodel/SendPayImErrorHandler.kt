/*
 * Error callback for the pay socket request: it closes the loading dialog if one was shown,
 * reports the exception through appViewModel.doError with both display flags, then runs
 * sendPayImErrorLaunch.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SendPayImErrorHandler(private val isShowDialog: Boolean,
                       private val model: BaseViewModel,
                       private val showError: Boolean,
                       private val showNetWorkError: Boolean) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)
        // The follow-up runs in GlobalScope on Dispatchers.Main, so it is not tied to the model's
        // lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            sendPayImErrorLaunch(it)
        }
    }
}
