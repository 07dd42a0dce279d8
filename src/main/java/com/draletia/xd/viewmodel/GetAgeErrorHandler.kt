/*
 * Error callback for the Find-list socket request. It closes the loading dialog if one was shown
 * and lets the app view model report the error according to the two flags. It then pushes the same
 * exception into the LiveData it was given, which postSocketMsgFind supplies as errorState.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class GetAgeErrorHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val resultState: MutableLiveData<ResultState<RespList<FindBean>>>
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }

        getAppViewModel().doError(showError, it, showNetWorkError)

        // This runs on Dispatchers.Main in a separate coroutine, so the LiveData update happens on
        // the main thread after invoke has returned.
        GlobalScope.launch(Dispatchers.Main) {
            resultState.getAgeErrorCoroutine(it)



        }
    }
}
