/*
 * Failure callback for a socket request: it dismisses the loading dialog if one was shown, then
 * passes the exception and toast flags to appViewModel.doError.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * As an (AppException) -> Unit, an instance can be passed directly as a request's failure
 * callback.
 */
class CleanRoomPostSocketFailure(private val isShowDialog:Boolean, private val viewModel: BaseViewModel, private val isShowErrorToast:Boolean, private val isShowNetWorkErrorToast:Boolean) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(isShowErrorToast, it, isShowNetWorkErrorToast)
        GlobalScope.launch(Dispatchers.Main) {//协程
        }
    }
}
