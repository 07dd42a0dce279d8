/*
 * Handles a failed request. It dismisses the loading dialog if one was shown, passes the exception
 * to appViewModel.doError with both display flags, then publishes that same exception to
 * errorState on the main dispatcher.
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
import me.hgj.jetpackmvvm.state.paresException

class WithdrawalSocketError<T : Any>(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val errorState: MutableLiveData<ResultState<T>>) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

        // errorState still receives the exception even when showError and showNetWorkError are
        // both false.
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) { errorState.paresException(it) }
    }
}
