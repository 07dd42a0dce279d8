/*
 * Sends a prepay request over the app socket from any BaseViewModel and routes the reply. If
 * isShowDialog is set, it shows a loading dialog first. A success reply goes to a
 * PrePayResponseHandler built with the order id, room type and NimData1010. A failure dismisses
 * the dialog, reports the error through appViewModel.doError, and then passes the same type and
 * NimData1010 to handlePayException.
 */
package com.draletia.xd.main.manager.videochat

import androidx.lifecycle.viewModelScope
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import com.draletia.xd.nimdata.NimData1010
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 支付ws请求
 */
inline fun BaseViewModel.prePayPostSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    currOrderId: Int,
    type: Int,
    nimData1010: NimData1010
) {
    viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)

        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                { //成功
                    // The handler is built and called at once with the reply; type and nimData1010
                    // serve as both the normal and the error values.
                    PrePayResponseHandler(
                        isShowDialog = isShowDialog,
                        model = this@prePayPostSocket,
                        currOrderId = currOrderId,
                        roomType = type,
                        nimData1010 = nimData1010,
                        errorRoomType = type,
                        errorNimData1010 = nimData1010
                    )(it)

                },
                { //失败
                    if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, it, showNetWorkError)
                    // GlobalScope ties this to no view model, so handlePayException still runs on
                    // the main thread after viewModelScope is cancelled.
                    GlobalScope.launch(Dispatchers.Main) {
                        handlePayException(
                            it,
                            type,
                            nimData1010
                        )
                    }
                }
            )
        )
    }
}
