/*
 * Optionally posts a loading message to the view model's dialog, then sends one socket message
 * carrying the command and request. CoinToDiamondCallback handles the success side and receives
 * the owner; CoinToDiamondError handles failures and receives the error flags.
 */
package com.draletia.xd.base

import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun coinToDiamondPostSocket(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    owner: AppViewModel,
    onSuccess: () -> Unit
) {
    if (isShowDialog) {
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    // Sends through the top-level appViewModel, not owner; owner only reaches the success
    // callback.
    appViewModel.postSocket(
        MsgBody(
            cmd, baseReq, CoinToDiamondCallback(isShowDialog, viewModel, owner, onSuccess),
            CoinToDiamondError(isShowDialog, viewModel, showError, showNetWorkError)
        )
    )
}
