/*
 * Loads a paged black list and sends a removal request over a socket, reporting each outcome
 * through LiveData. Both methods show a loading dialog, hand appViewModel.postSocket a MsgBody
 * holding a command, the request and success and error callbacks, and dismiss the dialog in
 * whichever callback runs. Results reach observers as ResultState values set via paresResult or
 * paresException in coroutines on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespBlackListItem
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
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

class BlackListModel: BaseViewModel() {
    /**
     * Observers of blackList receive either the parsed page or an AppException here.
     */
    var resp: MutableLiveData<ResultState<RespListPage<RespBlackListItem>>> = MutableLiveData()
    /**
     * Observers of removeBblack receive either an empty success or an AppException here.
     */
    var respRemove: MutableLiveData<ResultState<RespEmpty>> = MutableLiveData()

    fun blackList(req: BaseReq){
        val cmd = Cmd.blackList
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    // The TypeToken keeps the generic arguments, so list entries are built as
                    // RespBlackListItem rather than left as plain maps.
                    val type = object : TypeToken<RespListPage<RespBlackListItem>>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    val data: RespListPage<RespBlackListItem> =
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    // The LiveData is updated from a coroutine on the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        resp.paresResult(data)
                    }
                } catch (e: Exception) {
                    // A parse failure, such as malformed text that still starts with "{", is
                    // reported as code -1 with a fixed message, not the server's text.
                    GlobalScope.launch(Dispatchers.Main) {
                        resp.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // The server error goes to app-level handling first, then reaches resp unchanged.
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    resp.paresException(error)
                }
            }))
        }
    }

    fun removeBblack(req: BaseReq){
        // The removal is sent with Cmd.preventFriend, and the response body is ignored.
        val cmd = Cmd.preventFriend
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { _: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    // An empty response carries no body to parse
                    val data = RespEmpty()
                    GlobalScope.launch(Dispatchers.Main) {
                        // Success is reported whatever the response contained.
                        respRemove.paresResult(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        respRemove.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // The error path matches blackList's but feeds respRemove.
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    respRemove.paresException(error)
                }
            }))
        }
    }

}
