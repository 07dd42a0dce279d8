/*
 * InviteViewModel fetches an invite list over the app-wide socket, picking the command from isUser
 * and parsing the JSON reply with fastjson into RespInviteList. The result goes to the caller's
 * callback on the main thread, where inviteAwardPercent is also filled in. Parse failures and
 * socket errors go to appViewModel.doError, and the callback is not called for them.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespInviteList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class InviteViewModel : BaseViewModel() {

    /**
     * Stays 0 until a reply carries a nonzero value, then keeps it. For example, if the first
     * reply has 15 and a later one has 20, it stays 15.
     */
    var inviteAwardPercent = 0

    fun inviteList(isUser: Boolean, cb: (RespInviteList) -> Unit) {
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        // isUser true sends Cmd.inviteUser; false sends Cmd.inviteCoin.
        val wp = if (isUser) Cmd.inviteUser else Cmd.inviteCoin
        val page = ReqPage()
        // Asks for up to 100 entries in this single request.
        page.pageSize = 100
        viewModelScope.launch {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            appViewModel.postSocket(MsgBody(wp, page, { resp: NetInfoResponse ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                try {
                    // The two classes differ, so this test is false and the JSON branch always
                    // runs.
                    val body: RespInviteList = if (RespInviteList::class == RespEmpty::class) {
                        RespEmpty() as RespInviteList
                    } else {
                        val json = resp.json
                        val type = object : TypeToken<RespInviteList>() {}.type
                        // a missing or non-object payload is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    }
                    // The field write and the callback run on the main thread, so the callback may
                    // touch UI state.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (inviteAwardPercent == 0) {
                            inviteAwardPercent = body.inviteAwardPercent
                        }
                        cb.invoke(body)
                    }
                } catch (e: Exception) {
                    // A parse exception is reported with code -1 and this fixed message instead of
                    // reaching the callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            }, { e: AppException ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // Socket errors reach doError as they are, on the socket's own thread.
                appViewModel.doError(showError, e, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) { }
            }))
        }
    }


}
