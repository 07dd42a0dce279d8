/*
 * Sends a password change request over the app's socket channel and publishes the outcome to
 * respData as a ResultState. editPass wraps the request in a MsgBody with Cmd.settingNew and two
 * callbacks. The success callback builds a RespEmpty and posts it as a result. The error callback
 * hands the error to appViewModel.doError and posts it as an exception. Both callbacks switch to
 * the main dispatcher before touching the LiveData.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqEditPass
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class EditPassViewModel:BaseViewModel() {
    var respData = MutableLiveData<ResultState<RespEmpty>>()

    fun editPass(req:ReqEditPass) {
        // These flags are fixed locals, so with isShowDialog false the loading dialog is neither
        // shown nor dismissed.
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        val cmd = Cmd.settingNew
        // Captured so both callbacks write to the same LiveData that callers observe.
        val resultState = respData
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val data = if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                        RespEmpty()
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespEmpty>() {}.type
                        // only JSON objects are parsed, anything else falls back to an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespEmpty>(json, type)
                        } else {
                            JSON.parseObject<RespEmpty>("{}", type)
                        }
                    }
                    // Launched in GlobalScope on Dispatchers.Main, so this update is not cancelled
                    // along with viewModelScope.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // The error is reported with showError true and showNetWorkError false, then
                // passed unchanged to respData.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    resultState.paresException(error)
                }
            }))
        }
    }
}
