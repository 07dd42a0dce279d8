/*
 * Sends a request over the app-wide socket and puts the decoded user info into
 * friendsViewModel.userState. When isShowDialog is set, a loading dialog is posted before sending
 * and dismissed first in both the success and the failure callback. On success the reply's json is
 * parsed as RespBaseUserInfo and assigned on the main thread. A parse failure and a transport
 * failure both end in appViewModel.doError, using the caller's showError and showNetWorkError
 * flags.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun SearchFriendPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    friendsViewModel: FriendsViewModel
) {
    //是否需要显示loading
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    // MsgBody takes its arguments by position: command, request, success callback, then failure
    // callback.
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq, {
                //关闭对话框
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                try {
                    val baseResp = if (RespBaseUserInfo::class == RespEmpty::class) {
                        RespEmpty() as RespBaseUserInfo
                    } else {
                        val json = it.json
                        // The anonymous TypeToken subclass keeps the full generic type at runtime,
                        // so parseObject gets it through the type property.
                        val type = object : TypeToken<RespBaseUserInfo>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespBaseUserInfo>(json, type)
                        } else {
                            JSON.parseObject<RespBaseUserInfo>("{}", type)
                        }
                    }
                    // The assignment is dispatched to the main thread, not done inside the
                    // callback that received the reply.
                    GlobalScope.launch(Dispatchers.Main) {
                        (baseResp as RespBaseUserInfo)
                        friendsViewModel.userState.value = baseResp
                    }
                } catch (e: Exception) {
                    // A parse exception is not passed on; it is replaced by a fixed AppException
                    // with code -1 and a generic message.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            }, {
                //关闭对话框
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                // A transport failure passes the callback's own exception to doError unchanged.
                appViewModel.doError(
                    showError,
                    it,
                    showNetWorkError
                )
                GlobalScope.launch(Dispatchers.Main) { }
            }
        )
    )
}
