/*
 * Sends a socket command and leaves reply handling to an UploadNetInfoHandler built from the
 * dialog flag, the owner and the MyVideoViewModel. If isShowDialog is set, the hint dialog is
 * shown first. The failure handler dismisses the dialog and passes the failure and both flags to
 * appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun postUploadSocket(
    isShowDialog: Boolean,
    owner: BaseViewModel,
    hint: String,
    cmd: Int,
    req: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    viewModel: MyVideoViewModel,
) {
    if (isShowDialog) {
        owner.loadingChange.showDialog.postValue(hint)
    }
    appViewModel.postSocket(
        MsgBody(
            cmd, req,
            UploadNetInfoHandler(isShowDialog, owner, viewModel),
            {
                if (isShowDialog) {
                    owner.loadingChange.dismissDialog.postValue(false)
                }
                appViewModel.doError(showError, it, showNetWorkError)
                // The main-thread block is empty, so the caller hears of a failure only through
                // doError.
                GlobalScope.launch(Dispatchers.Main) { }
            }
        )
    )
}
