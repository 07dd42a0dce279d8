/*
 * Serves as the failure handler for a request: when constructed with isShowDialog true it closes
 * the loading dialog, then passes the AppException and both display flags to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class Instru1ErrorCallback(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }

        // The flags pass through unchanged, so doError decides what is shown to the user.
        appViewModel.doError(showError, it, showNetWorkError)

        GlobalScope.launch(Dispatchers.Main) {

        }
    }
}
