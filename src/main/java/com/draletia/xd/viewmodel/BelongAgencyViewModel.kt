/*
 * Requests guild information over the app's shared socket and publishes the outcome to observers
 * as a ResultState through LiveData. guildMsg shows a loading dialog and hands a MsgBody with a
 * success callback and an error callback to appViewModel.postSocket. Each callback dismisses the
 * dialog before reporting. A successful reply is parsed with fastjson into RespGuild, while parse
 * failures and socket errors both reach respGuild as exceptions.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqGuildMsg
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

class BelongAgencyViewModel : BaseViewModel() {

    /**
     * Holds a parsed RespGuild on success or an AppException on failure.
     */
    var respGuild: MutableLiveData<ResultState<RespGuild>> = MutableLiveData()

    fun guildMsg(req: ReqGuildMsg) {
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(
                MsgBody(
                    Cmd.guildMsg,
                    req,
                    { response: NetInfoResponse ->
                        loadingChange.dismissDialog.postValue(false)
                        try {
                            val json = response.json
                            // The Gson TypeToken only supplies the target Type, and fastjson does
                            // the actual parsing.
                            val type = object : TypeToken<RespGuild>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            val data: RespGuild =
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                                else JSON.parseObject("{}", type)
                            // Updates respGuild on Dispatchers.Main, whatever thread the callback
                            // runs on.
                            GlobalScope.launch(Dispatchers.Main) {
                                respGuild.paresResult(data)
                            }
                        } catch (e: Exception) {
                            // Any parsing exception, such as malformed JSON that still starts with
                            // "{", is replaced by a fixed AppException with code -1, so the
                            // original error is not passed on.
                            GlobalScope.launch(Dispatchers.Main) {
                                respGuild.paresException(AppException(-1, "Poor signal, try later."))
                            }
                        }
                    },
                    { error: AppException ->
                        loadingChange.dismissDialog.postValue(false)
                        // Socket errors go to appViewModel.doError before they reach respGuild.
                        appViewModel.doError(true, error, false)
                        GlobalScope.launch(Dispatchers.Main) {
                            respGuild.paresException(error)
                        }
                    }
                )
            )
        }
    }
}
