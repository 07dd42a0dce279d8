/*
 * Sends a signal-chat request over the shared socket and, once a reply parses, opens a
 * peer-to-peer chat with the request's netease account id. On either path the loading dialog, if
 * shown, is dismissed first. A reply that fails to parse becomes a generic poor-signal error
 * raised on the main thread. Transport errors go straight to appViewModel.doError with the
 * caller's display flags.
 */
package com.draletia.xd.base

import android.content.Context
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.request.ReqSignalChat
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespSuperChat
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun signalChatPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    ctx: Context,
    req: ReqSignalChat
) {
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, { it: NetInfoResponse ->
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

        try {
            // These two classes always differ, so the reply JSON is always parsed.
            val result: RespSuperChat = if (RespSuperChat::class == RespEmpty::class)
                RespEmpty() as RespSuperChat
            else {
                val json = it.json
                val type = object : TypeToken<RespSuperChat>() {}.type
                // Non-object payloads are parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                    JSON.parseObject(json, type)
                else
                    JSON.parseObject("{}", type)
            }

            // The session opens on the main dispatcher, and only if parsing did not throw.
            GlobalScope.launch(Dispatchers.Main) {
                ActP2PChat.startP2PSession(ctx, req.neteaseAccid.toString());
            }
        }catch (e: Exception){
            GlobalScope.launch(Dispatchers.Main) {
                appViewModel.doError(showError, AppException(-1,"Poor signal, try later."), showNetWorkError)
            }
        }
    }, { it: AppException ->
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        // Unlike the parse-failure branch, doError is called here on whatever thread delivers the
        // error.
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }))
}
