/*
 * Optionally shows a loading dialog, then sends the command and request over the shared socket,
 * giving RankCPListResponse and RankCPListFailure the dialog flag, model and callbacks they need
 * to finish the call.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//网络请求
fun FragRankingViewModel.rankCPListPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showErrorMsg: Boolean,
    showNetError: Boolean,
    callback: (Any) -> Unit,
    errCallback: () -> Unit,
) {
    // postValue lets this be called off the main thread; both handlers get isShowDialog so they
    // can dismiss it.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)

    //发起请求
    appViewModel.postSocket(
        MsgBody(
            cmd, baseReq, RankCPListResponse(isShowDialog, model, callback, errCallback),
            RankCPListFailure(isShowDialog, model, showErrorMsg, showNetError, errCallback)
        )
    )
}
