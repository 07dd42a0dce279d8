/*
 * Handles a failed version-info socket request: it closes the loading dialog if one was shown and
 * reports the error through the app-wide view model. It then passes the exception and the error
 * state holder to versionInfoException on the main thread.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Lambda：错误处理
 */
class GetVersionInfoErrorHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val resultState: MutableLiveData<ResultState<Any>>
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError,it,showNetWorkError)
        // Dispatched to Main rather than called inline.
        GlobalScope.launch(Dispatchers.Main) { versionInfoException(it,resultState) }
    }
}
