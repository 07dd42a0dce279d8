package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody

/**
 * Suspend block that sends cmd and baseReq over the socket. Replies reach cb through the
 * success handler.
 */
class GetDiamondPostSocket(public val isShowDialog: kotlin.Boolean, public val viewModel: me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel, public val loadingMessage: kotlin.String, public val cmd: kotlin.Int, public val baseReq: com.draletia.xd.base.BaseReq, public val showError: kotlin.Boolean, public val showNetWorkError: kotlin.Boolean, public val cb: (Long, Long, Int) -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (isShowDialog) {
            // Both handlers receive isShowDialog, so the dialog opened here is closed on either
            // outcome.
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        getAppViewModel().postSocket(MsgBody(cmd, baseReq, GetDiamondSuccess(isShowDialog, viewModel, cb), GetDiamondError(isShowDialog, viewModel, showError, showNetWorkError)))
    }
}
