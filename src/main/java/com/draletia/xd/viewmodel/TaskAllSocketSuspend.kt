/*
 * Starts a task-list socket request. It shows loadingMessage in a dialog if asked and builds
 * success and error callbacks from the same flags. It then passes a MsgBody with cmd and baseReq
 * to appViewModel.postSocket.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespTaskDataItem
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TaskAllSocketSuspend(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val result: (ArrayList<RespTaskDataItem>, Int) -> Unit,
    private val task: ArrayList<RespTaskDataItem>
) {
    fun invoke() {
        // The dialog is shown before the request is posted, and both callbacks close it again when
        // isShowDialog is true.
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        val success = TaskAllSocketSuccess(isShowDialog, viewModel, result, task)
        val error = TaskAllSocketError(isShowDialog, viewModel, showError, showNetWorkError)
        appViewModel.postSocket(MsgBody(cmd, baseReq, success, error))
    }
}
