/*
 * Callback the socket layer runs when an AcHasFace request fails. It closes the loading dialog if
 * one was shown, reports the error through appViewModel, then runs AcHasFaceErrorAction.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AcHasFaceErrorHandler(
    private val isShowDialog : Boolean,
    private val model: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError : Boolean
) : (AppException) -> Unit{
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(appException: AppException) {
        // Dismiss only when AcHasFaceRequest opened the dialog, so this flag must match the one
        // passed there.
        if (isShowDialog)
            model.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, appException, showNetWorkError)
        // GlobalScope keeps the action independent of model's lifecycle, and Dispatchers.Main runs
        // it on the UI thread.
        GlobalScope.launch (Dispatchers.Main){
            AcHasFaceErrorAction(appException)()
        }
    }

}
