/*
 * Sends three socket requests (a user search, an answer to a join request and an invitation)
 * through appViewModel.postSocket, each wrapped in a MsgBody that carries the request plus a
 * success handler and a failure handler. Each send is launched from viewModelScope, and the reply
 * arrives in one of those handlers. A reply body that starts with "{" is parsed with fastjson, and
 * the caller's callback is then posted to the main thread through GlobalScope. Parse exceptions
 * are caught inside the handler, so they turn into the caller's failure outcome instead of
 * escaping.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqJoinNotGuild
import com.draletia.xd.model.request.ReqSearch
import com.draletia.xd.model.request.ReqTargetUserId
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

class SearchAcApplyViewModel : BaseViewModel() {

    /**
     * Calls result with the parsed user info. Calls error both when parsing throws and when the
     * transport fails; a transport failure is also reported through appViewModel.doError first.
     */
    fun searchAcId(
        req: ReqSearch, result: (info: RespBaseUserInfo) -> Unit, error: () -> Unit
    ) {
        val cmd = Cmd.searchFriend
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    // The anonymous TypeToken subclass keeps the generic type at runtime, and
                    // fastjson's parseObject then uses that type.
                    val type = object : TypeToken<RespBaseUserInfo>() {}.type
                    // Non-object replies are parsed as an empty object
                    val info = if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true)
                        JSON.parseObject<RespBaseUserInfo>(json, type) else JSON.parseObject<RespBaseUserInfo>("{}", type)
                    // Dispatching to Dispatchers.Main runs the callback on the main thread,
                    // whichever thread invoked the socket handler.
                    GlobalScope.launch(Dispatchers.Main) {
                        result(info)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        AppException(-1, "Poor signal, try later.")
                        error()
                    }
                }
            }, { e: AppException ->
                appViewModel.doError(true, e, false)
                GlobalScope.launch(Dispatchers.Main) {
                    error()
                }
            }))
        }
    }

    /**
     * On success, result receives the joinType that was sent in req. On any failure it receives 0,
     * so callers can tell success from failure only when the joinType they sent is not 0.
     */
    fun agreeAcJoin(req: ReqJoinNotGuild,result: (joinType:Int)->Unit){
        val cmd = Cmd.apply_agreeOrNot
        viewModelScope.launch {
            // The dialog is shown before sending. Both handlers dismiss it before doing anything
            // else, so it is hidden on every outcome, including a parse exception.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // The reply is only parsed; a failure goes to the error path
                    if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true)
                        JSON.parseObject<RespEmpty>(json, type) else JSON.parseObject<RespEmpty>("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        result(req.joinType)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        AppException(-1, "Poor signal, try later.")
                        result(0)
                    }
                }
            }, { e: AppException ->
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, e, false)
                GlobalScope.launch(Dispatchers.Main) {
                    result(0)
                }
            }))
        }
    }

    /**
     * Builds the request from id alone. sucess is called only after the reply parses. A parse
     * failure is reported through doError with a fixed message, and the caller gets no callback.
     */
    fun inviteJoin(id:Int,sucess:()->Unit){
        val cmd = Cmd.auth_at_invite
        val req = ReqTargetUserId(id)
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // The reply is only parsed; a failure goes to the error path
                    if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true)
                        JSON.parseObject<RespEmpty>(json, type) else JSON.parseObject<RespEmpty>("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        sucess()
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, { e: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // A transport failure is reported here, and the caller receives no callback on
                // this path.
                appViewModel.doError(true, e, false)
                GlobalScope.launch(Dispatchers.Main) {

                }
            }))
        }
    }
}
