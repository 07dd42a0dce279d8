/*
 * Handles a failed request: if a loading dialog was shown, it is dismissed first. The AppException
 * is then passed to appViewModel.doError together with the two display flags, unchanged.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetFirstErrorHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog)
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
