/*
 * Works as a suspend function of a CoroutineScope: it optionally posts loadingMessage to the view
 * model's loading state, then hands the app view model a MsgBody that carries cmd, baseReq and a
 * success and an error handler.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Suspend block that sends cmd and baseReq over the socket. Replies reach cb through the
 * success handler.
 */
class GetDiamondPostSocket(public val isShowDialog: Boolean, public val viewModel: BaseViewModel, public val loadingMessage: String, public val cmd: Int, public val baseReq: BaseReq, public val showError: Boolean, public val showNetWorkError: Boolean, public val cb: (Long, Long, Int) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (isShowDialog) {
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        // Both handlers receive isShowDialog and viewModel, so whichever reply path runs gets the
        // same loading-dialog context that was posted above.
        getAppViewModel().postSocket(MsgBody(cmd, baseReq, GetDiamondSuccess(isShowDialog, viewModel, cb), GetDiamondError(isShowDialog, viewModel, showError, showNetWorkError)))
    }
}
