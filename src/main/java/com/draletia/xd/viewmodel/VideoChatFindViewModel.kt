/*
 * Requests discovery data over the app socket and gives the first entry, converted to NimData1010,
 * to the caller's callback on the main thread. getFalseAc launches in viewModelScope and posts a
 * MsgBody for Cmd.discover with ReqType(2). It passes one lambda for a response and one for a
 * failure. A parse failure and a socket failure both end by calling the error lambda on the main
 * thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.response.RespDiscovers
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.nimdata.NimData1010
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class VideoChatFindViewModel : BaseViewModel(){
    fun getFalseAc(cb: (NimData1010) -> Unit, error : ()-> Unit) {
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        // The AppException is dropped, so the caller's error callback gets no details.
        val onError: (AppException) -> Unit = { error() }
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(Cmd.discover, ReqType(2), { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val json = response.json
                    val type = object : TypeToken<RespDiscovers>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    val data: RespDiscovers = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject(json, type)
                    } else {
                        JSON.parseObject("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main){
                        // If acList is empty, neither cb nor error is called, so the caller hears
                        // nothing.
                        data.acList.firstOrNull()?.apply {
                            val nimData = NimData1010().convert(this)

                            cb(nimData)
                        }
                    }
                } catch (e: Exception) {
                    // Only parsing exceptions reach this catch; convert and cb run in a separate
                    // coroutine, outside the try.
                    GlobalScope.launch(Dispatchers.Main) {
                        onError(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { exception: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // The failure is reported through appViewModel first, with showError on and the
                // network-error flag off, before the caller's error runs.
                appViewModel.doError(showError, exception, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    onError(exception)
                }
            }))
        }
    }


}
