/*
 * Sends a socket request through appViewModel.postSocket and hands the reply, parsed as a
 * RespMsgNoticeList, to succIn. When isShowDialog is set, the loading dialog is shown before
 * posting and dismissed in both the success and error callbacks carried by MsgBody. On success the
 * reply's json text is parsed with fastjson using a Gson TypeToken. If parsing throws,
 * appViewModel.doError is called on the main thread with a fixed AppException instead of succIn.
 * Socket errors go to doError with the received exception.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespMsgNoticeList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend inline fun BaseViewModel.msgNoticeSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    reqIn: BaseReq,
    showErrorIn: Boolean,
    showNetWorkError: Boolean,
    crossinline succIn: (RespMsgNoticeList) -> Unit,
) {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(cmd, reqIn, { it ->
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            try {
                // Non-JSON-object payloads are parsed as an empty object
                val result: RespMsgNoticeList = if ((RespMsgNoticeList::class.java as Any) == RespEmpty::class.java) {
                    RespEmpty() as RespMsgNoticeList
                } else {
                    val json = it.json
                    val type = object : TypeToken<RespMsgNoticeList>() {}.type
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                    else JSON.parseObject("{}", type)
                }
                // succIn is dispatched through GlobalScope on Dispatchers.Main, so it runs after
                // this callback returns rather than inside it.
                GlobalScope.launch(Dispatchers.Main) {
                    succIn(result)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    appViewModel.doError(showErrorIn, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }
            }
        }, {
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showErrorIn,it,showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        })
    )
}
