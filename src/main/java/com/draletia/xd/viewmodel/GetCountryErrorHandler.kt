/*
 * Handles a failed request by optionally dismissing the loading dialog and passing the
 * AppException, along with the showError and showNetWorkError flags, to appViewModel.doError,
 * doing the same steps as GetAtStatuErrorHandler.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetCountryErrorHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {  }
    }
}
