/*
 * Sends three guild requests over the socket through appViewModel.postSocket, and each one follows
 * the same steps. It shows the loading dialog, posts a MsgBody with a success and an error
 * callback, and dismisses the dialog in whichever callback runs. On success it parses the reply
 * with fastjson, then hands the outcome to the main thread. Search results go into the respAgency
 * LiveData as a ResultState, while the two join actions report through a callback the caller
 * passes in.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqGuildMsg
import com.draletia.xd.model.request.ReqJoinNotGuild
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGuild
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

class SearchAgencyViewModel : BaseViewModel() {

    /**
     * Holds the latest search outcome. paresResult sets it on success, and paresException sets it
     * on a parse failure or a request error.
     */
    var respAgency = MutableLiveData<ResultState<RespGuild>>()

    fun searchAgency(req: ReqGuildMsg) {
        val cmd = Cmd.guildMsg
        val resultState = respAgency
        viewModelScope.launch {
            // Both the success and error callbacks below dismiss this dialog, so every reply
            // closes it.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    val type = object : TypeToken<RespGuild>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    val data: RespGuild = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                    // Moves to the main thread before touching the LiveData, whatever thread the
                    // socket callback runs on.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // A parse failure becomes a fixed AppException with code -1 and a generic
                        // message, so the parser's own error never reaches observers.
                        resultState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // Request errors go to the app-wide doError handler first, then reach observers
                // unchanged.
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    resultState.paresException(error)
                }
            }))
        }
    }

    /**
     * Calls result with req.joinType when the reply parses and with 0 otherwise. For example,
     * joinType 1 with a parsable reply gives 1, while "{bad" or a request error gives 0.
     */
    fun agreeJoin(req: ReqJoinNotGuild, result: ((Int) -> Unit)) {
        val cmd = Cmd.agreeOrNotJoin
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // The parsed body is never read. The parse only matters because a reply that
                    // starts with "{" but is malformed throws and leads to 0.
                    val data: RespEmpty = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        result.invoke(req.joinType)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        result.invoke(0)
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    result.invoke(0)
                }
            }))
        }
    }

    /**
     * Calls result with true when the reply parses, and with false on a parse exception or a
     * request error.
     */
    fun applyJoinGuild(req: ReqGuildMsg, result: ((Boolean) -> Unit)) {
        val cmd = Cmd.applyJoinGuild
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // The parsed body is unused, so any reply that parses counts as success.
                    val data: RespEmpty = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        result.invoke(true)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        result.invoke(false)
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // The app-wide handler sees the error before the caller gets false.
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    result.invoke(false)
                }
            }))
        }
    }
}
