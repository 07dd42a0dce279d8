/*
 * Sends a socket command through appViewModel.postSocket and turns its reply into a list of
 * QuickRepliesBean for the caller. The loading dialog is optional: it is requested before sending,
 * and both the reply handler and the error handler dismiss it. The reply handler parses the JSON
 * with fastjson and passes the list to success on the main dispatcher. If parsing throws, it
 * reports a fixed signal message through appViewModel.doError instead.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.QuickRepliesBean
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun postSocketRequest(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    success: ((List<QuickRepliesBean>) -> Unit)?
) {
    if (isShowDialog)
        model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            {
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                try {
                    val obj: RespList<QuickRepliesBean> = if (RespList::class == RespEmpty::class) {
                        RespEmpty() as RespList<QuickRepliesBean>
                    } else {
                        val json = it.json
                        // The anonymous TypeToken subclass keeps the generic argument
                        // QuickRepliesBean at runtime, which a plain class reference would lose.
                        val type = object : TypeToken<RespList<QuickRepliesBean>>() {}.type
                        // Non-object payloads are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    }
                    // Parsing stays on the callback's thread and only delivery moves to Main; a
                    // null success is skipped by the safe call.
                    GlobalScope.launch(Dispatchers.Main) {
                        success?.invoke(obj.list)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            }
            , {
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                // The socket layer's error object is passed through unchanged and doError is
                // called directly, not on Main.
                appViewModel.doError(showError,it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
        ))
}
