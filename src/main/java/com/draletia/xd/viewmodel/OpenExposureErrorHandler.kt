/*
 * Handles a failed exposure socket request: it dismisses the loading dialog if one was shown and
 * passes the exception to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Implements (AppException) -> Unit, so an instance can be passed wherever a failure lambda is
 * expected. showError becomes doError's first flag.
 */
class OpenExposureErrorHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
):  (AppException) -> Unit {



    override fun invoke(sockeException: AppException) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, sockeException,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
