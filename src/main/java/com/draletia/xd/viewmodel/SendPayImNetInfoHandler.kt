/*
 * Success callback for the pay socket request: it closes the loading dialog if one was shown and
 * parses the reply JSON into RespAcDoc with fastjson. On the main thread, it then hands the result
 * and netId to sendPayImSaveMessage, or runs sendPayImPoorSignal if parsing throws.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SendPayImNetInfoHandler(private val isShowDialog: Boolean, private val model: BaseViewModel, private val netId: String) :
    (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        try {
            // An empty response is built without parsing only when RespAcDoc and RespEmpty are the
            // same class.
            val resp: RespAcDoc = if (RespAcDoc::class == RespEmpty::class) {
                RespEmpty() as RespAcDoc
            } else {
                val json = it.json
                // The Gson TypeToken supplies the full Type for RespAcDoc to fastjson's parser.
                val type = SendPayImRespAcDocToken().type
                // Only JSON objects are parsed; anything else yields an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespAcDoc>(json, type)
                } else {
                    JSON.parseObject<RespAcDoc>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                sendPayImSaveMessage(resp, netId)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                sendPayImPoorSignal()
            }
        }
    }
}
