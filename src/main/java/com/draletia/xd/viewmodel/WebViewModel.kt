/*
 * Asks the server over the app's socket for the payment result of one order and passes the outcome
 * to the caller's callbacks. payResult builds the request and posts it through appViewModel with
 * one handler for a reply and one for a failure. A reply's JSON is parsed into RespPayResult and
 * sent to cb. A parse failure or a socket failure calls error. Both callbacks are launched on the
 * main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqImPayResult
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespPayResult
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewModel: BaseViewModel() {
    fun payResult(order: String,cb:(RespPayResult) ->Unit,error:()->Unit){
        val cmd = Cmd.impay_result
        val req: BaseReq = ReqImPayResult(order)
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val data: RespPayResult = if (RespPayResult::class == RespEmpty::class) {
                        RespEmpty() as RespPayResult
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespPayResult>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            // Parses the reply text against the RespPayResult type captured by the
                            // TypeToken.
                            JSON.parseObject<RespPayResult>(json, type)
                        } else {
                            // An empty reply, or one such as "[]", becomes a RespPayResult built
                            // from "{}", so cb still runs.
                            JSON.parseObject<RespPayResult>("{}", type)
                        }
                    }
                    // cb runs in its own GlobalScope coroutine, so an exception it throws is not
                    // caught by the catch below, and the call is not cancelled when this view
                    // model is cleared.
                    GlobalScope.launch(Dispatchers.Main){
                        cb(data)
                    }
                } catch (e: Exception) {
                    // Only a parse failure reaches here.
                    GlobalScope.launch(Dispatchers.Main){
                        error()
                    }
                }
            }, { appException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // Passes the failure to the shared error handling with showError on, then tells
                // the caller.
                appViewModel.doError(showError, appException, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main){
                    error()
                }
            }))
        }
    }

}
