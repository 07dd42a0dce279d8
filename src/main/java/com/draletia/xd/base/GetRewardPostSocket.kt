/*
 * Sends a socket command and, when the reply arrives, applies the coin value it carries. If
 * isShowDialog is set, a loading dialog is shown through baseViewModel's LiveData before sending
 * and dismissed in both the success and failure callbacks of the MsgBody. The success callback
 * parses the reply's JSON into RespCoin, then on the main thread runs result and passes the coin
 * to appViewModel.upCoin. Parse failures and request errors both reach doError, with showError and
 * showNetWorkError passed through.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespCoin
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun getRewardPostSocket(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage:String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    result: () -> Unit,
    appViewModel: AppViewModel,
) {
    if (isShowDialog) {
        // postValue hands the value to the main thread, so this works from any calling thread.
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    getAppViewModel().postSocket(MsgBody(cmd, baseReq, { it: NetInfoResponse ->
        if (isShowDialog) {

            baseViewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val rspT: RespCoin = if (RespCoin::class == RespEmpty::class) {
                RespEmpty() as RespCoin
            } else {
                val json = it.json
                val type = object : TypeToken<RespCoin>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    // A null or empty reply, or text such as an array, skips this branch and
                    // yields a RespCoin parsed from "{}".
                    JSON.parseObject<RespCoin>(json, type)
                } else {
                    JSON.parseObject<RespCoin>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                // result runs before upCoin, both inside the same main-thread coroutine.
                result.invoke()
                appViewModel.upCoin(rspT.coin)
            }
        }catch (e:Exception){
            GlobalScope.launch(Dispatchers.Main) {
                // Any parse exception, even for text that starts with "{", is reported with code
                // -1 and this fixed message.
                getAppViewModel().doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
            }
        }
    }, {
        e: AppException ->
        if (isShowDialog) {
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        }
        // Unlike the parse-failure path, doError here runs on whatever thread delivers the
        // failure.
        getAppViewModel().doError(showError,e, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }))
}
