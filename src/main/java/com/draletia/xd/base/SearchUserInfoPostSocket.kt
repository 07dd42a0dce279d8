/*
 * Sends one socket request for cmd through the shared appViewModel, posting a loading message
 * first when isShowDialog is set. A successful reply goes to SearchUserInfoCallback, which gets
 * the dialog flag, the view model and result. A failure hides the dialog, passes the error to
 * appViewModel.doError and then to reportSearchUserInfoError.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Sends one socket request for cmd, optionally behind a loading dialog, and hands the typed result
 * to result.
 */
class SearchUserInfoPostSocket(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val result: (RespBaseUserInfo) -> Unit
) {
    /**
     * The failure branch hides the dialog under the same isShowDialog check that showed it, so the
     * dialog is only dismissed if it was posted.
     */
    operator fun invoke() {
        //是否显示加载框
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        //发起请求
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                onSucc = SearchUserInfoCallback(isShowDialog,viewModel,result),
                onFail = { e ->
                    if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, e, showNetWorkError)
                    reportSearchUserInfoError(e)
                }

            )
        )
    }

}
