/*
 * Sends one socket request for a user status and routes the reply to a success or an error
 * handler. run optionally posts a loading message, then wraps cmd, baseReq and both handlers in a
 * MsgBody passed to appViewModel.postSocket. The response handler dismisses the dialog, parses the
 * reply JSON into RespAuthUserStatu and hands it to succ on the main thread, turning parse
 * failures into a generic error through appViewModel.doError. The error handler dismisses the
 * dialog and forwards the AppException to doError. Both handlers get the same isShowDialog and
 * baseViewModel as run, so a dialog shown there is dismissed by either path.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAuthUserStatu
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Nothing is sent until run is called, and succ always receives the parsed response as item with
 * extras set to null.
 */
class GetAtStatuPost(val isShowDialog:Boolean
                     ,val baseViewModel:BaseViewModel
                     ,val loadingMessage:String
                     ,val cmd:Int
                     ,val baseReq: BaseReq
                     ,val showError:Boolean
                     ,val showNetWorkError:Boolean
                     ,val succ:(item:Any?, extras:Any?) -> Unit){
    fun run(){
    // postValue lets run be called from any thread, and the same flag controls the dismiss in each
    // handler, so show and dismiss stay paired.
    if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
                    appViewModel.postSocket(
                        MsgBody(
                            cmd
                            , baseReq,
                            GetAtStatuResponseHandler(isShowDialog, baseViewModel, showError, showNetWorkError, succ),
                            GetAtStatuErrorHandler(isShowDialog, baseViewModel, showError, showNetWorkError)
                        )
                    )
            }
}

class GetAtStatuResponseHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val succ: (item: Any?, extras: Any?) -> Unit
) :
    (NetInfoResponse) -> Unit {

    override fun invoke(it: NetInfoResponse) {
        // The dialog is dismissed before parsing, so it also closes when parsing fails.
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)

        try {
            // The RespEmpty branch applies only when the response type is RespEmpty itself; for
            // RespAuthUserStatu the reply JSON is parsed.
            val data: RespAuthUserStatu = if (RespAuthUserStatu::class == RespEmpty::class) {
                RespEmpty() as RespAuthUserStatu
            } else {
                // Anything that is not a JSON object is parsed as an empty object
                val json: String? = it.json
                val type = object : TypeToken<RespAuthUserStatu>() {}.type
                // Example: a json of null, "" or "[1]" falls back to "{}", so fastjson builds a
                // RespAuthUserStatu with no fields set instead of failing.
                JSON.parseObject(
                    if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) json else "{}",
                    type
                )
            }
            // succ runs on the main thread so it can update the UI directly.
            GlobalScope.launch(Dispatchers.Main) {
                succ.invoke(data, null)
            }
        } catch (e: Exception) {
            // Any parse exception is replaced by a generic AppException with code -1, and the
            // original cause is not passed on.
            GlobalScope.launch(Dispatchers.Main) {
                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
            }
        }
    }
}

class GetAtStatuErrorHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        // The AppException is forwarded unchanged, together with both display flags.
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {  }
    }
}
