/*
 * Sends a command over the app-wide socket, optionally showing a loading dialog first, and hands
 * replies to a rule response handler and failures to a rule error handler.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun postRuleSocket(
    isShowDialog: Boolean, model: BaseViewModel, loadingMessage: String,
    cmd: Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean, isDiamond: Boolean, cb: (Any?) -> Unit
) {
    if (isShowDialog) {
        model.loadingChange.showDialog.postValue(loadingMessage)
    }

    // Both handlers receive the isShowDialog flag and the model that opened the dialog above.
    getAppViewModel().postSocket(
        MsgBody(
            cmd, baseReq,
            RuleResponseHandler(isShowDialog, model, isDiamond, cb),
            RuleErrorHandler(isShowDialog, model, showError = showError, showNetWorkError)
        )
    )
}
