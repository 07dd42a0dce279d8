/*
 * Reacts to a failed request reported as an AppException. If a loading dialog was requested, it is
 * dismissed. The app-wide view model then decides whether to show a toast for the error, and the
 * exception is parsed into the UI's LiveData as a ResultState.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData

import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

class BindWithdrawInfoErrorCallback(
    private val isShowDialog: Boolean,//是否显示请求dialog
    private val viewModel: BaseViewModel,//调用发起请求的网络类
    private val showError: Boolean,//是否显示错误吐司提示
    private val showNetWorkError: Boolean,//是否显示断网错误吐司提示
    private val resultState: MutableLiveData<ResultState<RespEmpty>>//ui界面数据源
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        getAppViewModel().doError(showError, it, showNetWorkError)
        // The LiveData update is launched on the main dispatcher, while the dismissal above uses
        // postValue, which can be called from any thread.
        GlobalScope.launch(Dispatchers.Main) {
            resultState.paresException(it)
        }
    }
}
