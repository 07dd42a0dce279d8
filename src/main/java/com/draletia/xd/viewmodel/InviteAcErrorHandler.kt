/*
 * Error callback for socket requests. It dismisses the loading dialog when isShowDialog is set,
 * then passes the AppException to appViewModel.doError with the stored showError and
 * showNetWorkError flags.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class InviteAcErrorHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        if (isShowDialog) {
            // postValue lets the dismissal be posted from whatever thread invokes this handler.
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError,error,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
