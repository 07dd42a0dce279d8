package com.draletia.xd.base

import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 非请求网络框架的方法
 */
fun <T:Any> emailObtPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,//view model,用于控制取消加载对话框，根据需求看是否需要
    loadingMessage: String,//加载对话框显示的文字
    cmd :Int,//命令号
    baseReq :BaseReq,
    showError: Boolean,//是否显示错误信息Toast
    showNetWorkError: Boolean,
    cbInlined: (NetInfoResponse) -> Unit,//成功了回调
) {
    // postValue lets the dialog be requested from a non-main thread.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd,baseReq,
            emailObtSuccessCallback<T>(isShowDialog, model, cbInlined)
    ) {
        // Failure dismisses the dialog before reporting, so it never stays open after an error.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {

        }
    })
}
