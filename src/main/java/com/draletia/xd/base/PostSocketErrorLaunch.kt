/*
 * Handles socket errors by optionally closing the loading dialog, passing the AppException and
 * both display flags to the shared appViewModel's doError, then calling postSocketErrorLaunch on
 * the main thread.
 */
package com.draletia.xd.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

// Default error callback: nothing to do
internal suspend fun postSocketErrorLaunch(it: AppException) {
}

internal class PostSocketErrorHandler constructor(private val isShowDialog: Boolean, private val model: BaseViewModel, private val showError: Boolean, private val showNetWorkError: Boolean) : (AppException) -> Unit {
    override fun invoke(error: AppException) {

        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

        // The error goes to the shared appViewModel; model is used only for the dialog.
        appViewModel.doError(showError, error, showNetWorkError)

        GlobalScope.launch(Dispatchers.Main) {
            postSocketErrorLaunch(error)
        }
    }
}
