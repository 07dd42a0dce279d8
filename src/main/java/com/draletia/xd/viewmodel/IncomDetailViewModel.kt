/*
 * Sends four socket requests through the shared app view model's postSocket, each as a MsgBody
 * holding a command, a request object and success and error callbacks. On success the response
 * JSON is parsed with fastjson into the matching response type. The result is then passed on the
 * main dispatcher either into a ResultState LiveData (respIncom, userInfo) or to a lambda the
 * caller supplies. Transport errors go through the app view model's doError, and the
 * LiveData-backed calls also post them to their LiveData. Only the two income-detail calls show a
 * loading dialog.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.request.ReqIncom
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.response.RespAgencyIncom
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespIncomList
import com.draletia.xd.model.response.RespInviteIncom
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

class IncomDetailViewModel : BaseViewModel() {
    /**
     * Observers get getIncom's outcome here, either as a parsed RespIncomList through paresResult
     * or as an AppException through paresException.
     */
    var respIncom = MutableLiveData<ResultState<RespIncomList>>()
    fun getIncom(req: ReqIncom) {
        // Captured before the request is sent, so the callbacks write into this instance even if
        // the var respIncom is reassigned while the request is in flight.
        val resultState = respIncom
        viewModelScope.launch {
            // Shown before sending; both callbacks dismiss it first, so it closes on success, on a
            // parse failure and on a transport error.
            loadingChange.showDialog.postValue("loading...")
            getAppViewModel().postSocket(MsgBody(Cmd.acLeaderIncomDetail, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    // Gson's TypeToken only supplies the reflected Type; fastjson does the actual
                    // parsing.
                    val type = object : TypeToken<RespIncomList>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val data = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespIncomList>(json, type)
                    } else {
                        JSON.parseObject<RespIncomList>("{}", type)
                    }
                    // The result is set from the main dispatcher, whatever thread the socket
                    // callback runs on.
                    GlobalScope.launch(Dispatchers.Main) { resultState.paresResult(data) }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Parse failures reach observers as code -1 with a fixed message, distinct
                        // from the AppException the transport reports.
                        resultState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                getAppViewModel().doError(true, error, false)
                // A transport error is reported twice: once globally through doError and once to
                // this LiveData's observers.
                GlobalScope.launch(Dispatchers.Main) { resultState.paresException(error) }
            }))
        }
    }

    /**
     * Delivers through a lambda instead of LiveData; result is called only on a successful parse,
     * so the caller gets no callback on any failure.
     */
    fun getAgencyIncom(req: ReqIncom, result: (RespAgencyIncom) -> Unit) {
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            getAppViewModel().postSocket(MsgBody(Cmd.agencyIncomDetail, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    val type = object : TypeToken<RespAgencyIncom>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val data = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespAgencyIncom>(json, type)
                    } else {
                        JSON.parseObject<RespAgencyIncom>("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main) { result(data) }
                } catch (e: Exception) {
                    // Parse failures here are reported only through doError, using the same code
                    // -1 and message as getIncom.
                    getAppViewModel().doError(true, AppException(-1, "Poor signal, try later."), false)
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                getAppViewModel().doError(true, error, false)
            }))
        }
    }

    /**
     * Holds getInfo's outcome; unlike respIncom, no loading dialog accompanies this request.
     */
    var userInfo = MutableLiveData<ResultState<RespBaseUserInfo>>()
    fun getInfo(req: ReqUserInfo) {
        val resultState = userInfo
        viewModelScope.launch {
            getAppViewModel().postSocket(MsgBody(Cmd.userInfo, req, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    val type = object : TypeToken<RespBaseUserInfo>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val data = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespBaseUserInfo>(json, type)
                    } else {
                        JSON.parseObject<RespBaseUserInfo>("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main) { resultState.paresResult(data) }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                getAppViewModel().doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) { resultState.paresException(error) }
            }))
        }
    }

    fun getInviteData(result: (RespInviteIncom) -> Unit) {
        // The request type is fixed here, so callers cannot choose it.
        val req = ReqType(3)
        viewModelScope.launch {
            getAppViewModel().postSocket(MsgBody(Cmd.invite_income, req, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    val type = object : TypeToken<RespInviteIncom>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val data = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespInviteIncom>(json, type)
                    } else {
                        JSON.parseObject<RespInviteIncom>("{}", type)
                    }
                    // As with getAgencyIncom, result runs only after a successful parse; errors go
                    // solely to doError.
                    GlobalScope.launch(Dispatchers.Main) { result(data) }
                } catch (e: Exception) {
                    getAppViewModel().doError(true, AppException(-1, "Poor signal, try later."), false)
                }
            }, { error: AppException ->
                getAppViewModel().doError(true, error, false)
            }))
        }
    }
}
