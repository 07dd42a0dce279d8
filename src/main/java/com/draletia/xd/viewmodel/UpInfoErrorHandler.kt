/*
 * Handles request failures as an (AppException) -> Unit callback. It closes the loading dialog
 * when isShowDialog is set, then passes the error and both display flags unchanged to
 * appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class UpInfoErrorHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, error, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {

        }
    }
}
