/*
 * Sends one socket request and turns its JSON reply into a RespAllTask for the caller. send may
 * show a loading dialog, and both the success and failure paths hide it again before doing
 * anything else. Parsing and error reporting follow, with the result callback posted to the main
 * thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAllTask
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AgentTaskPost(private val isShowDialog: Boolean,private val model: BaseViewModel,
                    private val loadingMessage: String,private val cmd: Int,private val baseReq: BaseReq,private val showError : Boolean,private val showNetWorkError : Boolean,private val result :(RespAllTask) -> Unit) {

    fun send() {
        //发起请求
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd = cmd,
                baseReq = baseReq,
                onSucc = { response: NetInfoResponse ->
                    if (isShowDialog)
                        model.loadingChange.dismissDialog.postValue(false)
                    try {
                        val json = response.json
                        // The Gson TypeToken only supplies the generic Type; fastjson does the
                        // parsing itself.
                        val type = object : TypeToken<RespAllTask>() {}.type
                        val any: Any? = when (RespAllTask::class) {
                            RespEmpty::class -> RespEmpty() as Any?
                            else -> when {
                                // A blank reply, or one not starting with "{" such as an array or
                                // plain text, is parsed as "{}", so the caller gets an object with
                                // default fields rather than null.
                                !TextUtils.isEmpty(json) && json.startsWith("{") -> JSON.parseObject(
                                    json,
                                    type
                                ) as Any?
                                else -> JSON.parseObject("{}", type) as Any?
                            }
                        }
                        // Runs on Dispatchers.Main so the callback can touch the UI whichever
                        // thread the socket reply arrived on.
                        GlobalScope.launch(Dispatchers.Main) {
                            result.invoke(any as RespAllTask)
                        }
                    } catch (e: Exception) {
                        // Any parse or cast failure is reported as code -1 with a poor-signal
                        // message and never reaches the result callback.
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                        }
                    }
                },
                onFail = {
                    if (isShowDialog)
                        model.loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError,it,showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                    }
                }
            )
        )
    }


}
