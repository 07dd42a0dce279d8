/*
 * Requests ranking lists over the app's socket connection and publishes each outcome as a
 * ResultState in LiveData the UI can observe. Both methods send Cmd.game_ranking_list with a
 * ReqRankTypeId whose first value is 6 through appViewModel.postSocket. They pass a success
 * callback that parses the reply's JSON into RespRankList and a failure callback. Every result or
 * error is delivered on Dispatchers.Main.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqRankTypeId
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class RankGuardModel : BaseViewModel() {
    /**
     * Latest outcome of getRankList, filled by paresResult on success or paresException on
     * failure.
     */
    var respRankList = MutableLiveData<ResultState<RespRankList>>()
    fun getRankList(id: Int) {
        val cmd = Cmd.game_ranking_list
        // The caller's id is the second value, so getRankList(3) sends ReqRankTypeId(6, 3).
        val req = ReqRankTypeId(6, id)
        // Captured locally so the callbacks write to this LiveData instance even if the var
        // property is reassigned later.
        val liveData = respRankList
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, {
                try {
                    val data: RespRankList = if (RespRankList::class.java.equals(RespEmpty::class.java)) {
                        RespEmpty() as RespRankList
                    } else {
                        val json = it.json
                        // The TypeToken supplies the full type that fastjson's parseObject needs.
                        val type = object : TypeToken<RespRankList>() {}.type
                        // Payloads that are not a JSON object are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    }
                    // The update runs on Dispatchers.Main so observers receive it on the main
                    // thread.
                    GlobalScope.launch(Dispatchers.Main) { liveData.paresResult(data) }
                } catch (e: Exception) {
                    // Any parsing exception is replaced by AppException code -1 with a fixed
                    // message, not the original error.
                    GlobalScope.launch(Dispatchers.Main) { liveData.paresException(AppException(-1, "Poor signal, try later.")) }
                }
            }, { e ->
                appViewModel.doError(true, e, false)
                // Transport failures go to appViewModel.doError first, then reach the LiveData
                // unchanged.
                GlobalScope.launch(Dispatchers.Main) { liveData.paresException(e) }
            }))
        }
    }

    /**
     * Kept apart from respRankList so results of the two requests never overwrite each other.
     */
    var respRankOutList = MutableLiveData<ResultState<RespRankList>>()
    fun getRankListOut() {
        val cmd = Cmd.game_ranking_list
        // Same request getRankList(0) would send; only the target LiveData differs.
        val req = ReqRankTypeId(6, 0)
        val liveData = respRankOutList
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, {
                try {
                    val data: RespRankList = if (RespRankList::class.java.equals(RespEmpty::class.java)) {
                        RespEmpty() as RespRankList
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespRankList>() {}.type
                        // Payloads that are not a JSON object are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main) { liveData.paresResult(data) }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) { liveData.paresException(AppException(-1, "Poor signal, try later.")) }
                }
            }, { e ->
                appViewModel.doError(true, e, false)
                GlobalScope.launch(Dispatchers.Main) { liveData.paresException(e) }
            }))
        }
    }
}
