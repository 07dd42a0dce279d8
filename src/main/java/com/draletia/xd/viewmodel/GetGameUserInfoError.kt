/*
 * Reports a failed game user info request: it hides the loading dialog if one was shown, passes
 * the exception to the app-wide error handler, and then records it in the shared result state.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespGameFoodInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

/**
 * 请求异常
 */
class GetGameUserInfoError (
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val resultState: MutableLiveData<ResultState<RespGameFoodInfo>>
) : (AppException) -> Unit {
    override operator fun invoke(it: AppException) {
        if(isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        // The state update is moved onto the main thread, while the dialog flag above uses
        // postValue, which can be called from any thread.
        GlobalScope.launch(Dispatchers.Main) {
            resultState.paresException(it)
        }
    }
}
