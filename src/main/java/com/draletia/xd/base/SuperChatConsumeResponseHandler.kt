/*
 * Reacts to a successful super-chat consume response. It hides the loading dialog, parses the
 * response JSON into RespSuperChat and, on the main thread, opens the peer-to-peer chat for chatId
 * before running result. If parsing throws, the catch branch runs resultError on the main thread
 * instead.
 */
package com.draletia.xd.base

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.response.RespSuperChat
import com.draletia.xd.my.ActPay
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SuperChatConsumeResponseHandler(
    private val isShowDialog:Boolean,
    private val viewModel: BaseViewModel,
    private val ctx: Context,
    private val chatId: String,
    private val result: () -> Unit,
    private val ctxError: Context,
    private val resultError: () -> Unit
) : Function1<NetInfoResponse, Unit> {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)

        // Text that starts with "{" but is malformed makes parseObject throw and lands in the
        // catch below. Empty or non-object text falls back to "{}" and still takes the success
        // path.
        try {
            val json = it.json
            val type = object :
                TypeToken<RespSuperChat>() {}.type
            // Anything that is not a JSON object is parsed as an empty object
            val mResultObj: RespSuperChat =
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                else JSON.parseObject("{}", type)
            GlobalScope.launch(Dispatchers.Main) {
                ActP2PChat.Companion.startP2PSession(ctx, chatId)
                result()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                if (AppException(-1, "Poor signal, try later.").errCode == 802){
                    ActPay.newInstance(ctxError, ActPay.typeDiamond)

                }
                resultError()
            }
        }
    }

}
