/*
 * Fetches the wealth level list over the app's socket connection and delivers it to a callback on
 * the main thread. getLevel sends an empty BaseReq through appViewModel.postSocket with two
 * handlers: the first parses the reply's JSON, and the second receives transport errors. Any
 * failure ends in appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespWealthLevelList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class WealthLevelViewModel:BaseViewModel() {


    fun getLevel(cb:(level: RespWealthLevelList)->Unit) {
        // These flags are fixed locals. isShowDialog is false, so no loading dialog is ever posted
        // or dismissed by this method.
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        val cmd = Cmd.wealthLevel
        val req = BaseReq()

        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(
                MsgBody(
                    cmd,
                    req,
                    { it: NetInfoResponse ->
                        if (isShowDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            // The RespEmpty branch applies only when the response type is
                            // RespEmpty itself; otherwise the reply JSON is parsed.
                            val data: RespWealthLevelList = if (RespWealthLevelList::class == RespEmpty::class) {
                                RespEmpty() as RespWealthLevelList
                            } else {
                                val json = it.json
                                val type = object : TypeToken<RespWealthLevelList>() {}.type
                                // Only a JSON object is parsed; anything else falls back to an empty object
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                    // Parsing uses fastjson with a Gson TypeToken type. An empty
                                    // or non-object reply, such as "" or "[]", yields a
                                    // RespWealthLevelList with default fields rather than failing.
                                    JSON.parseObject(json, type)
                                } else {
                                    JSON.parseObject("{}", type)
                                }
                            }
                            // The callback always runs on Dispatchers.Main, whichever thread the
                            // socket handler uses.
                            GlobalScope.launch(Dispatchers.Main) {
                                cb(data)
                            }
                        } catch (e: Exception) {
                            // A parse exception replaces the cause with a fixed AppException of
                            // code -1, reported on the main thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                            }
                        }
                    },
                    { it: AppException ->
                        if (isShowDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        // Transport errors are reported directly on the handler's thread, not
                        // dispatched to the main thread.
                        appViewModel.doError(showError, it, showNetWorkError)
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                    }
                )
            )
        }
    }
}
