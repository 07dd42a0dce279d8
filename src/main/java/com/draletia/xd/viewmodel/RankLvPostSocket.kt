/*
 * Sends one socket command through appViewModel.postSocket, wrapping the request in a MsgBody with
 * success and failure lambdas. When asked, it opens a loading dialog before sending and closes it
 * in either outcome.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 各种异常，吐司弹框都在这里面处理
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 * @param isHandlerException 是否集中处理 AppException 异常
 * @param showNetWorkError 是否显示网络错误
 * @param cb 成功回调结果
 */
fun rankLvPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    isHandlerException: Boolean,
    showNetWorkError: Boolean,
    cb: (Any?) -> Unit
) {
    // postValue lets this run off the main thread.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, {
        // The dialog is dismissed before cb runs, so it closes even if cb throws.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        cb(it)
    }, {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        // The flags pass through unchanged, letting each caller choose central handling and the
        // network-error display.
        appViewModel.doError(isHandlerException, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }))
}
