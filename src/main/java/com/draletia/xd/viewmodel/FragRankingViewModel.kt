/*
 * Fetches ranking data over the app's socket connection and hands each decoded reply to a
 * caller-supplied callback. Every public method launches in viewModelScope and calls
 * rankPostSocket with a command id and a request, passing false for the loading dialog.
 * rankPostSocket wraps the request in a MsgBody for appViewModel.postSocket and returns without
 * waiting. The reply is later decoded into the reified type T, and the outcome is posted to the
 * main thread. Rank rules are cached in respRankRule so that repeat calls can skip the network.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqRankType
import com.draletia.xd.model.request.ReqRankTypeId
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankCPList
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.model.response.RespRankRule
import com.draletia.xd.network.Cmd
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class FragRankingViewModel : BaseViewModel() {

    /**
     * The error lambda drops the AppException it receives and only signals that the request
     * failed.
     */
    fun getRankList(rankType: Int, activityId: Int, cb: (RespRankList) -> Unit, error: () -> Unit) {
        viewModelScope.launch {

            rankPostSocket<RespRankList>(
                false,
                loadingMessage = "loading...",
                cmd = Cmd.game_ranking_list,
                req = ReqRankType(rankType, activityId),
                showError = true,
                cb = { cb(it) },
                isError = { error() }
            )
        }
    }

    /**
     * The same ReqRankType as getRankList is reused here, with activityId fixed at 0.
     */
    fun getRankCPList(rankType: Int,  cb: (RespRankCPList) -> Unit, error: () -> Unit) {
        viewModelScope.launch {
            rankPostSocket<RespRankCPList>(
                false,
                loadingMessage = "loading...",
                cmd = Cmd.rank_cp_list,
                req = ReqRankType(rankType,0),
                showError = true,
                cb = { cb(it) },
                isError = { error() }
            )
        }
    }

    /**
     * No isError is passed, so a failure reaches the user only through appViewModel.doError and
     * this caller's callback is never invoked.
     */
    fun getRankCPItemList(rankType: Int, targetId: Int,  cb: (RespRankCPList) -> Unit) {
        viewModelScope.launch {
            rankPostSocket<RespRankCPList>(
                false,
                loadingMessage = "loading...",
                cmd = Cmd.rank_cp_list_item,
                req = ReqRankTypeId(rankType,targetId),
                showError = true,
                cb = { cb(it) },
            )
        }
    }

    /**
     * This sends the same command as getRankCPItemList, and the only difference is the extra
     * target_type "1" in the request.
     */
    fun getRankCPItemDes(rankType: Int, targetId: Int, cb: (RespRankCPList) -> Unit) {
        viewModelScope.launch {
            rankPostSocket<RespRankCPList>(

                false,
                loadingMessage = "loading...",
                cmd = Cmd.rank_cp_list_item,
                req = ReqRankTypeId(rankType, targetId, target_type = "1"),
                showError = true,
                cb = { cb(it) },
            )
        }

    }

    /**
     * This holds the last fetched rules and is reused once it holds a non-empty ruleList.
     */
    var respRankRule=RespRankRule()
    fun getRankRule(  cb: (RespRankRule) -> Unit) {
        // A cached rule object with an empty ruleList counts as not loaded, so the next call sends
        // a new request.
        if(respRankRule.ruleList.isNotEmpty()){
            cb(respRankRule)
            return
        }

        viewModelScope.launch {
            rankPostSocket<RespRankRule>(
                false,
                loadingMessage = "loading...",
                cmd = Cmd.rank_rule,
                req = BaseReq(),
                showError = true,
                cb = {
                    respRankRule = it
                    cb(it)
                },
            )
        }
    }

    // Sends the request over the socket; the JSON reply is parsed into T and delivered on the main thread.
    private inline fun <reified T> rankPostSocket(
        isShowDialog: Boolean,
        loadingMessage: String,
        cmd: Int,
        req: BaseReq,
        showError: Boolean,
        showNetWorkError: Boolean = false,
        crossinline cb: (T) -> Unit,
        crossinline isError: (AppException) -> Unit = {}
    ) {
        // Every caller in this class passes false, so loadingMessage and both dialog posts are
        // never used.
        if (isShowDialog) {
            loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(
            MsgBody(
                cmd,
                req,
                { response: NetInfoResponse ->
                    if (isShowDialog) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                    try {
                        // Because T is reified, the class check is done at runtime, and RespEmpty
                        // replies skip JSON parsing entirely.
                        val data: T = if (T::class == RespEmpty::class) {
                            RespEmpty() as T
                        } else {
                            val json = response.json
                            // The anonymous TypeToken subclass keeps T's full generic type for
                            // fastjson.
                            val type = object : TypeToken<T>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<T>(json, type)
                            } else {
                                JSON.parseObject<T>("{}", type)
                            }
                        }
                        // cb runs only when decoding succeeds, and a JSON reply that is not an
                        // object still produces a default-built T from "{}".
                        GlobalScope.launch(Dispatchers.Main) {
                            cb(data)
                        }
                    } catch (e: Exception) {
                        // A decoding failure is replaced with a fixed code -1 AppException and
                        // goes only to isError, with no call to appViewModel.doError.
                        GlobalScope.launch(Dispatchers.Main) {
                            isError(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                { e: AppException ->
                    if (isShowDialog) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                    // All callers pass showError true, and showNetWorkError stays at its default
                    // of false.
                    appViewModel.doError(showError, e, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        isError(e)
                    }
                }
            )
        )
    }


}
