/*
 * Handles a failed jackpot spin. It hides the loading dialog when one was shown, then hands the
 * exception to the app view model's doError together with the two display flags. Last, it runs the
 * caller's error callback.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.getAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GameJackPortWinErrorHandler(
        private val isShowDialog: Boolean,
        private val model: BaseViewModel,
        private val showError: Boolean,
        private val showNetWorkError: Boolean,
        private val error: () -> Unit
    ) : (AppException) -> Unit{
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        getAppViewModel().doError(showError, it, showNetWorkError)
        // error() is launched on Dispatchers.Main, so the callback can update views.
        GlobalScope.launch(Dispatchers.Main) {
            error()
        }
    }
}
