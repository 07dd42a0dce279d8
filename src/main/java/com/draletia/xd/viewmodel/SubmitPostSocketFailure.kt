/*
 * Failure handler for a socket request, usable wherever an (AppException) -> Unit is expected. It
 * dismisses the loading dialog if one was shown, then passes the exception and both display flags
 * to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SubmitPostSocketFailure (private val isShowDialog: Boolean,
                               private val viewModel: BaseViewModel,
                               private val showError: Boolean,
                               private val showNetWorkError: Boolean) : (AppException) -> Unit{
    override fun invoke(it: AppException) {
        //关闭进度框
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        //请求异常回调
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main, block = {
        })
    }
}
