/*
 * Error callback for a socket request: it posts a loading-dialog dismiss when isShowDialog is
 * true, then hands the AppException and both display flags to appViewModel.doError.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetDiamondError(private val isShowDialog:Boolean,private val viewModel: BaseViewModel,private val showError:Boolean,private val showNetWorkError:Boolean) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
