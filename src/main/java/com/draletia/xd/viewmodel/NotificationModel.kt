/*
 * Saves and fetches notification settings over the app's shared socket, reached through
 * appViewModel.postSocket. Each request first posts a loading dialog, then sends a MsgBody holding
 * a command, a request object and two callbacks: one for a response and one for an AppException.
 * Both callbacks dismiss the dialog before doing anything else. A save reports success only by
 * running the caller's callback on the main thread, while a fetch publishes its parsed result or
 * its error into the getNotify live data for observers.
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
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespNotifact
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

class NotificationModel : BaseViewModel() {

    /**
     * Observed by the UI; every fetch ends by posting either a success state or an error state
     * here, on the main thread.
     */
    var getNotify = MutableLiveData<ResultState<RespNotifact>>()


    /**
     * The caller learns of success only through cb, which runs on the main thread; parse and
     * network failures go to appViewModel.doError instead, so cb does not run on failure.
     */
    fun setNotify(
        req: ReqNotification,
        cb: () -> Unit
    ) {
        viewModelScope.launch {
            // Each of the two callbacks below dismisses this dialog, so a reply of either kind
            // clears it.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.setNotify, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    // Empty responses skip JSON parsing and yield a new RespEmpty
                    val result = if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                        RespEmpty()
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespEmpty>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespEmpty>(json, type)
                        } else {
                            JSON.parseObject<RespEmpty>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        cb.invoke()
                    }
                } catch (e: Exception) {
                    // Any exception while building the result is reported as a generic
                    // AppException with code -1, and the original error is dropped.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) { }
            }))
        }
    }


    /**
     * Sends an empty BaseReq; the outcome arrives through the getNotify live data rather than as a
     * return value.
     */
    fun getNotify() {
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.getNotify, BaseReq(), { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    // Only the empty response type skips JSON parsing
                    val result = if ((RespNotifact::class.java as Any) == RespEmpty::class.java) {
                        RespEmpty() as RespNotifact
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespNotifact>() {}.type
                        // A blank or non-object reply, such as an empty string or a JSON array, is
                        // replaced by "{}", so the result is a RespNotifact with default field
                        // values rather than a parse error.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespNotifact>(json, type)
                        } else {
                            JSON.parseObject<RespNotifact>("{}", type)
                        }
                    }
                    // The live data is updated only after switching to the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        getNotify.paresResult(result)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        getNotify.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // Network errors go both to the app-wide handler and to the live data, so
                // observers of getNotify also see the failure.
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    getNotify.paresException(error)
                }
            }))
        }
    }

}
