/*
 * Handles a failed income-message request as an (AppException) -> Unit. It closes the loading
 * dialog if one was shown and passes the exception to the app-wide error handler. It then reports
 * the exception through resultState on the main thread.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespIncomMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

class IncomeMsgError(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val resultState: MutableLiveData<ResultState<RespIncomMsg>>
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // postValue is used so the dialog can be dismissed from whichever thread calls this.
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            resultState.paresException(it)
        }
    }
}
