/*
 * Sends one AcHasFace command over the app socket. It optionally shows a loading dialog, then
 * posts a MsgBody that pairs cmd and baseReq with a response handler and an error handler.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AcHasFaceRequest(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,

    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError : Boolean
) {

    suspend operator fun invoke() {
        if (isShowDialog)
            model.loadingChange.showDialog.postValue(loadingMessage)
        // Both handlers get the same isShowDialog and model, so whichever one fires closes the
        // dialog opened above.
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                AcHasFaceResponseHandler(isShowDialog,model),
                AcHasFaceErrorHandler(isShowDialog,model,showError,showNetWorkError)
            )
        )
    }

}
