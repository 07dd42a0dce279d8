package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Shows the loading text before sending; both callbacks get isShowDialog and model, matching the
 * dialog shown here.
 */
fun InviteAcPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    sucess: () -> Unit
) {
    //是否需要显示loading
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            InviteAcSuccess(isShowDialog, model, sucess),
            InviteAcError(isShowDialog, model, showError, showNetWorkError)
        )
    )
}
