/*
 * Sends a command through the shared socket and parses the JSON reply as a RespAcDoc, then hands
 * its doc field to succ. An optional loading dialog is shown before sending and dismissed in both
 * the reply and error callbacks. A blank reply, or one not starting with "{", is parsed as "{}"
 * instead of failing. Parse exceptions become a -1 AppException, and transport errors pass
 * straight to doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun postSocketGetInstru2(
    isShowDialog: Boolean,
    model: BaseViewModel,
    msg: String,
    cmd: Int,
    dataObject: BaseReq,
    showErrorMsg: Boolean,
    showNetWorkErrorMsg: Boolean,
    succ: (Any?) -> Unit,
) {
    // Showing the dialog first means it is visible before postSocket can deliver any reply.
    if (isShowDialog) model.loadingChange.showDialog.postValue(msg)
    val msgBody = MsgBody(
        cmd, dataObject, {
            if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
            try {
                //判断有无数据
                val data: RespAcDoc = if (RespAcDoc::class == RespEmpty::class) {
                    RespEmpty() as RespAcDoc
                } else {
                    val json = it.json
                    val type: Type = object :
                        TypeToken<RespAcDoc>() {}.type
                    // A non-object reply such as "null" skips real parsing and yields an empty
                    // RespAcDoc.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject(json, type)
                    } else {
                        JSON.parseObject("{}", type)
                    }
                }
                //执行回调函数
                GlobalScope.launch(Dispatchers.Main) {
                    succ(data.doc)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Parsing problems are hidden behind one generic message; the original
                    // exception is not passed on.
                    getAppViewModel().doError(showErrorMsg, AppException(-1,"Poor signal, try later."), showNetWorkErrorMsg)
                }
            }
        },
        { error ->
            if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
            getAppViewModel().doError(showErrorMsg, error, showNetWorkErrorMsg)
            GlobalScope.launch(Dispatchers.Main) {

            }
        })
    // The message is sent last, once both callbacks are wired in.
    getAppViewModel().postSocket(
        msgBody
    )
}
