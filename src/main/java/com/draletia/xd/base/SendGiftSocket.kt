/*
 * Sends a gift request as a socket message through the shared appViewModel and routes the reply. A
 * loading dialog is shown before posting and dismissed in each callback. A successful reply is
 * parsed from JSON into RespGiftStatu and passed to success on the main thread. Failures are
 * reported through appViewModel.doError, and error() runs only when the error code is 802.
 */
package com.draletia.xd.base

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.request.ReqSendGift
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGiftStatu
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun sendGiftSocket(
    isShowDialog: Boolean,
    loadingViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    viewModel: AppViewModel,
    ctx: Context,
    req: ReqSendGift,
    success: (RespGiftStatu) -> Unit,
    error: () -> Unit
) {
    // postValue lets the dialog be requested from any thread, and the same isShowDialog flag must
    // guard each dismissal below so the dialog never stays open.
    if (isShowDialog) loadingViewModel.loadingChange.showDialog.postValue(loadingMessage)
    // The first lambda handles a reply carrying json, and the second handles a failure whose
    // errCode decides whether error() runs.
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            {

            if (isShowDialog) loadingViewModel.loadingChange.dismissDialog.postValue(false)
            try {
                // Only the empty response type skips JSON parsing
                val data: RespGiftStatu = if (RespGiftStatu::class.java.equals(RespEmpty::class.java)) {
                    RespEmpty() as RespGiftStatu
                } else {
                    //获取从层传递过来的json
                    val json = it.json
                    val respType = object : TypeToken<RespGiftStatu>() {}.type
                    // A blank body, or one not starting with '{' such as an array or plain text,
                    // is parsed as "{}" instead, which yields an object with default fields rather
                    // than an exception.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespGiftStatu>(json, respType)
                    } else {
                        JSON.parseObject<RespGiftStatu>("{}", respType)
                    }
                }
                // success is dispatched to Dispatchers.Main so the caller can update views from
                // it.
                GlobalScope.launch(Dispatchers.Main) {
                    success(data)
                }
            }catch (e:Exception){
                // Any parsing exception is replaced by a generic AppException with code -1 before
                // being reported.
                GlobalScope.launch(Dispatchers.Main) {
                    val exception = AppException(-1, "Poor signal, try later.")
                    appViewModel.doError(showError, exception, showNetWorkError)
                    if (exception.errCode==802){
                        error()
                    }
                }
            }

        },
            {

            if (isShowDialog) loadingViewModel.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
                // Only errCode 802 reaches the caller's error callback, while every other failure
                // is shown through doError alone.
                if (it.errCode==802){
                    error()
                }
            }
        })
    )
}
