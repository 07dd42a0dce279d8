/*
 * Handles a failed request: it closes the loading dialog if one was shown, reports the exception
 * through appViewModel.doError with the two display flags, and then runs onError on the main
 * dispatcher.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class RankCPListFailure(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val onError: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)

        //处理异常
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            onError()//处理错误回调
        }
    }
}
