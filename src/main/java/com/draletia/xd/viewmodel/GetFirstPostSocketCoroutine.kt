/*
 * Posts one socket request through the app-wide view model, optionally showing a loading dialog
 * first. The reply goes to GetFirstResponseHandler along with the callback, and failures go to
 * GetFirstErrorHandler.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GetFirstPostSocketCoroutine(private val isShowDialog: Boolean, private val viewModel: BaseViewModel, private val loadingMessage: String, private val cmd:Int,
                                  private val baseReq: BaseReq, private val showError: Boolean, private val showNetWorkError: Boolean, private val callback:(Any?)->Unit) {
    fun run() {
        // postValue lets run be called from a thread other than the main one.
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        getAppViewModel().postSocket(MsgBody(cmd,baseReq, GetFirstResponseHandler(isShowDialog, viewModel, callback), GetFirstErrorHandler(isShowDialog, viewModel, showError, showNetWorkError)))
    }
}
