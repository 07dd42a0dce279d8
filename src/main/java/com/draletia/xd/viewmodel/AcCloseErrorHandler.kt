/*
 * Acts as a function value for a failed request: it can close the loading dialog, hands the
 * exception to appViewModel's shared error handling, then runs the caller's error callback on the
 * main thread.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * @desc error回调
 */
class AcCloseErrorHandler(
    private val isShowDialog: Boolean,     //是否显示dialog
    private val model: BaseViewModel,                   //BaseViewModel  用于关闭dialog
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val error: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // postValue lets the dismissal be sent from whatever thread invoke runs on, and it is only
        // sent when this request opened a dialog.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        appViewModel.run { doError(showError, it, showNetWorkError) }
        // The callback takes no argument, so the caller never sees the AppException itself.
        GlobalScope.launch(Dispatchers.Main) { error() }
    }
}
