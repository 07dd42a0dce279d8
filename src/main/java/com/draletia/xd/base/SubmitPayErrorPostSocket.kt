/*
 * Reports a payment failure over the app socket and passes the outcome to optional callbacks. It
 * shows a loading dialog, wraps cmd and baseReq in a MsgBody with a success lambda and a failure
 * lambda, and hands it to appViewModel.postSocket. Each lambda dismisses the dialog before calling
 * back. The reply body is never read, so sucess takes no argument.
 */
package com.draletia.xd.base

import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 支付失败上报
 *
 * @param isShowDialog         是否显示加载框
 * @param loadingMessage       加载框提示内容
 * @param showError            是否显示错误吐司
 * @param showNetWorkError     是否显示错误界面
 * @param sucess       成功回调
 * @param error        失败回调
 */
fun submitPayErrorPostSocket(
    isShowDialog: Boolean = true,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    sucess: (() -> Unit)? = null,
    error: (() -> Unit)? = null
) {
    // postValue lets the dialog be requested from any thread; whichever callback fires later posts
    // the matching dismiss.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            { resp ->
                //网络请求成功 关闭弹窗
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                try {
                    GlobalScope.launch(Dispatchers.Main) {
                        sucess?.invoke()
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        error?.invoke()
                    }
                }
            },
            { exception ->
                //关闭弹窗
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                // Error display is delegated with the two flags before error is run on the main
                // thread.
                appViewModel.doError(showError, exception, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    error?.invoke()
                }
            },
        )
    )
}
