/*
 * Fetches the user's info over the app-wide socket and publishes the outcome on LiveData. getInfo
 * sends a MsgBody holding the command and request, plus two callbacks. The success callback parses
 * the response JSON into RespBaseUserInfo. The error callback reports the failure. Each path ends
 * by posting a ResultState to userInfo from the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespBaseUserInfo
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

class MyViewModel : BaseViewModel() {


    /**
     * Each getInfo call ends by updating this through either paresResult or paresException.
     */
    var userInfo = MutableLiveData<ResultState<RespBaseUserInfo>>()

    fun getInfo(req: BaseReq) {
        // With isShowDialog fixed to false, the loading-dialog show and dismiss branches never
        // run. showError and showNetWorkError are only forwarded to doError.
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        val cmd = Cmd.userInfo
        val resultState = this.userInfo
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            getAppViewModel().postSocket(MsgBody(cmd, req,
                { response: NetInfoResponse ->
                    if (isShowDialog) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                    try {
                        val result: RespBaseUserInfo = if (RespBaseUserInfo::class == RespEmpty::class) {
                            RespEmpty() as RespBaseUserInfo
                        } else {
                            val json = response.json
                            // The TypeToken's type gives fastjson the target class to parse into.
                            val type = object : TypeToken<RespBaseUserInfo>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject(json, type)
                            } else {
                                // TextUtils.isEmpty treats both null and "" as empty. So "", null
                                // or "[1]" all parse as "{}", giving an object with default
                                // fields.
                                JSON.parseObject("{}", type)
                            }
                        }
                        // Launching on Dispatchers.Main keeps the LiveData update on the main
                        // thread, whichever thread runs the callback.
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresResult(result)
                        }
                    } catch (e: Exception) {
                        // Any parse exception is replaced by this fixed code -1 error, so
                        // observers never see the original cause.
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresException(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                { error: AppException ->
                    if (isShowDialog) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                    // The error goes to the app-level handler first, then the same exception is
                    // delivered to userInfo.
                    getAppViewModel().doError(showError, error, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(error)
                    }
                }
            ))
        }
    }

}
