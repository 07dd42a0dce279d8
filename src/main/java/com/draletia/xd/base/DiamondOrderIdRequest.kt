/*
 * Sends one socket request for an order id and passes the reply back through caller callbacks on
 * the main dispatcher. Calling the instance posts cmd and baseReq through appViewModel.postSocket
 * with two callbacks. The first parses the reply JSON into RespOrderId and hands it to sucess. The
 * second passes the failure to appViewModel.doError and then calls error. When isShowDialog is
 * set, the loading dialog is shown before sending and dismissed first in either callback, so each
 * show is paired with one dismiss.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespOrderId
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class DiamondOrderIdRequest(val isShowDialog: Boolean, val viewModel: BaseViewModel, val loadingMessage: String, val cmd: Int, val baseReq: BaseReq, val showError: Boolean, val showNetWorkError: Boolean, val sucess: (RespOrderId) -> Unit, val error: () -> Unit) {

    operator fun invoke() {
        if (isShowDialog) {
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(MsgBody(cmd, baseReq, { response: NetInfoResponse ->
            if (isShowDialog) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            try {
                var respOrderId = if (RespOrderId::class.java == RespEmpty::class.java) {
                    RespEmpty() as RespOrderId
                } else {
                    val json = response.json
                    val type = object : TypeToken<RespOrderId>() {}.type
                    // Payloads that are not JSON objects are parsed as an empty object
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespOrderId>(json, type)
                    } else {
                        // A blank payload or one not starting with a brace, such as [1], yields a
                        // RespOrderId built from {} with default fields, so sucess still runs.
                        JSON.parseObject<RespOrderId>("{}", type)
                    }
                }
                // sucess is reached only if parsing did not throw; it runs on the main dispatcher
                // so it can update UI state.
                GlobalScope.launch(Dispatchers.Main) {
                    sucess(respOrderId)
                }
            } catch (e: Exception) {
                // A parse failure is reported only through error and does not pass through
                // appViewModel.doError.
                GlobalScope.launch(Dispatchers.Main) {
                    AppException(-1, "Poor signal, try later.")
                    error()
                }
            }
        }, { appException: AppException ->
            if (isShowDialog) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            appViewModel.doError(showError, appException, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
                error()
            }
        }))

    }
}
