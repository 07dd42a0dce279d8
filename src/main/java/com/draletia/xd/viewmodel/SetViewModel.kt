/*
 * Fetches version info and push-notification settings, and saves notification settings, over a
 * socket, exposing each outcome as a ResultState in LiveData. Each public method launches in
 * viewModelScope, builds a MsgBody from a command, a request and success and failure callbacks,
 * and hands it to appViewModel.postSocket. Success callbacks build a response object; failures go
 * to appViewModel.doError and are then posted as exceptions. Every LiveData update is launched on
 * the main dispatcher. Only setNotify shows a loading dialog, which is dismissed in either
 * callback.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqNotification
import com.draletia.xd.model.request.ReqVersionType
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespNotifact
import com.draletia.xd.model.response.RespVersionInfo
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

class SetViewModel : BaseViewModel() {
    /**
     * 获取最新版本信息
     */
    var versionInfo = MutableLiveData<ResultState<RespVersionInfo>>()
    /**
     * Returns at once; the outcome arrives later in versionInfo, so callers observe that field
     * instead of waiting on this call.
     */
    fun getVersionInfo() {
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.version, ReqVersionType(),
                { reqsuc: NetInfoResponse ->
                    try {
                        val json = reqsuc.json
                        // The TypeToken carries the target type that fastjson uses to build
                        // RespVersionInfo from the text.
                        val type = object : TypeToken<RespVersionInfo>() {}.type
                        // anything that is not a JSON object is parsed as an empty one
                        val data: RespVersionInfo = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            // For example, a reply of "[]", an empty string, or "{...}" with a
                            // leading space all fail the check and give an object parsed from
                            // "{}".
                            JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                        // Launching on Dispatchers.Main moves the LiveData update onto the main
                        // thread, whichever thread runs this callback.
                        GlobalScope.launch(Dispatchers.Main) {
                            versionInfo.paresResult(data)
                        }
                    } catch (e: Exception) {
                        // Whatever exception parsing throws, observers receive the same
                        // AppException with code -1 and a fixed message, not the original cause.
                        GlobalScope.launch(Dispatchers.Main) {
                            versionInfo.paresException(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                { reqsuf: AppException ->
                    appViewModel.doError(true, reqsuf, false)
                    // The failure goes to doError first, and the same exception then reaches
                    // versionInfo observers.
                    GlobalScope.launch(Dispatchers.Main) {
                        versionInfo.paresException(reqsuf)
                    }
                }))
        }
    }
    /**
     * 获取推送消息设置信息
     */
    var getNotify = MutableLiveData<ResultState<RespNotifact>>()
    /**
     * Follows the same flow as getVersionInfo, but sends a plain BaseReq and fills the getNotify
     * property, which shares this method's name.
     */
    fun getNotify() {
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.getNotify, BaseReq(),
                { reqsuc: NetInfoResponse ->
                    try {
                        val json = reqsuc.json
                        val type = object : TypeToken<RespNotifact>() {}.type
                        // anything that is not a JSON object is parsed as an empty one
                        val data: RespNotifact = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                        GlobalScope.launch(Dispatchers.Main) {
                            getNotify.paresResult(data)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            getNotify.paresException(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                { reqsuf: AppException ->
                    appViewModel.doError(true, reqsuf, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        getNotify.paresException(reqsuf)
                    }
                }))
        }
    }

    var setNotify = MutableLiveData<ResultState<RespEmpty>>()
    fun setNotify(req: ReqNotification){
        viewModelScope.launch {
            // The dialog is shown before the request is sent and dismissed first thing in both
            // callbacks, so it closes whether the request succeeds or fails.
            loadingChange.showDialog.postValue("loading...")
            // The reply body is never read; the success callback firing is itself the result.
            appViewModel.postSocket(MsgBody(Cmd.setNotify, req,
                { _: NetInfoResponse ->
                    loadingChange.dismissDialog.postValue(false)
                    try {
                        // an empty response carries no body to parse
                        val data = RespEmpty()
                        GlobalScope.launch(Dispatchers.Main) {
                            setNotify.paresResult(data)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            setNotify.paresException(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                { reqsuf: AppException ->
                    loadingChange.dismissDialog.postValue(false)
                    // Dismissal is posted before doError runs, and the exception reaches setNotify
                    // observers last.
                    appViewModel.doError(true, reqsuf, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        setNotify.paresException(reqsuf)
                    }
                }))
        }
    }
}
