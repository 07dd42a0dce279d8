/*
 * Sends a command and request body through the shared appViewModel socket channel, optionally
 * wrapping the call in a loading dialog on the given BaseViewModel. The dialog is shown before
 * sending and dismissed by whichever callback runs. On success the NetInfoResponse goes to the
 * caller's callback; on failure the error goes to appViewModel.doError with the two toast flags.
 */
package com.draletia.xd.base

import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @param isShowDialog 是否显示loading
 * @param baseViewModel 显示loading的ViewModel
 * @param loadingMessage loading内容
 * @param cmd 请求命令
 * @param baseReq 请求实体类
 * @param isShowErrorToast 进行错误统一处理 是否显示toast错误信息内容
 * @param isShowNetWorkErrorToast 进行错误统一处理 是否网络错误  例如网络未链接
 * @param sucess 成功回调
 */

fun addRequestPostSocket (
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    isShowErrorToast: Boolean,
    isShowNetWorkErrorToast: Boolean,
    sucess: (data: NetInfoResponse) -> Unit
) {
    if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd = cmd,
            baseReq = baseReq,
            onSucc = {
                if (isShowDialog) {
                    // Dismissal is tied to the same flag, so a dialog is closed only when this
                    // call opened one.
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                }
                sucess(it)
            },
            onFail = {
                if (isShowDialog) {
                    // The dialog is closed before error handling, so an error toast does not
                    // appear under a spinner.
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                }
//                统一错误处理
                appViewModel.doError(isShowErrorToast,it,isShowNetWorkErrorToast)
                GlobalScope.launch(Dispatchers.Main) {
                }
            },
        )
    )
}
