/*
 * Sends three socket requests through the app-wide view model: a paged find history, a message
 * clean with type 4, and an agency count. Each request wraps a command and a request object in a
 * MsgBody with a success callback and an error callback. Replies are parsed with fastjson into the
 * type taken from a Gson TypeToken. Parsed history pages go to historyList on the main thread, and
 * currPage holds the next page number between calls to getHistory.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.request.ReqMsgClean
import com.draletia.xd.model.request.VideoHistoryReq
import com.draletia.xd.model.response.RespAgencyNum
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespFindHistory
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class FindHistoryViewModel: BaseViewModel() {

    /**
     * Receives one ListDataUiState per parsed or unparsable history reply; errors passed to the
     * error callback go to doError and leave it unchanged.
     */
    var historyList = MutableLiveData<ListDataUiState<RespFindHistory>>()
    /**
     * Next page to request, starting at 1; only getHistory changes it, adding one after each
     * parsed reply, and nothing in this class sets it back.
     */
    var currPage = 1

    fun getHistory(pushType: Int, callType: Int) {
        val cmd = Cmd.find_history
        val req: BaseReq = VideoHistoryReq().also {
            it.pushType = pushType
            it.callType = callType
            // The page is read when the request is built, so two calls made before a reply arrives
            // both ask for the same page.
            it.currentPage = currPage
        }
        viewModelScope.launch {
            getAppViewModel().postSocket(MsgBody(cmd, req,
                { response: NetInfoResponse ->
                    try {
                        val json = response.json
                        val type: Type = object : TypeToken<RespListPage<RespFindHistory>>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        val data: RespListPage<RespFindHistory> =
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                            else JSON.parseObject("{}", type)
                        // LiveData.value must be set on the main thread, and the counter moves in
                        // the same block just before the state is posted. For example, a refresh
                        // reply with an empty pageList sets isEmpty and isFirstEmpty to true,
                        // while an empty later page sets only isEmpty.
                        GlobalScope.launch(Dispatchers.Main) {
                            currPage++
                            historyList.value = ListDataUiState(
                                isSuccess = true,
                                isRefresh = data.pageInfo.isRefresh,
                                isEmpty = data.pageList.isNullOrEmpty(),
                                hasMore = data.pageInfo.hasMore,
                                isFirstEmpty = data.pageInfo.isRefresh && data.pageList.isNullOrEmpty(),
                                listData = data.pageList
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while reading or parsing the reply ends here, so
                        // currPage is not advanced and the list gets a failure state with a fixed
                        // message.
                        GlobalScope.launch(Dispatchers.Main) {
                            historyList.value = ListDataUiState(
                                isSuccess = false,
                                errMessage = "Poor signal, try later."
                            )
                        }
                    }
                },
                { error: AppException ->
                    getAppViewModel().doError(true, error, false)
                }
            ))
        }
    }

    fun cleanMsg() {
        val req: BaseReq = ReqMsgClean().also { it.type = 4 }
        val cmd = Cmd.claenAgencyMsg
        viewModelScope.launch {
            getAppViewModel().postSocket(MsgBody(cmd, req,
                { response: NetInfoResponse ->
                    try {
                        val json = response.json
                        val type: Type = object : TypeToken<RespEmpty>() {}.type
                        // The parsed value is not used; the only effect of parsing is that a reply
                        // fastjson cannot parse reaches the catch block below.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                        else JSON.parseObject<RespEmpty>("{}", type)
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            getAppViewModel().doError(true, AppException(-1, "Poor signal, try later."), false)
                        }
                    }
                },
                { error: AppException ->
                    getAppViewModel().doError(true, error, false)
                }
            ))
        }
    }

    fun getAgencyApplyNumber() {
        val cmd = Cmd.agencyNumber
        val req = BaseReq()
        viewModelScope.launch {
            getAppViewModel().postSocket(MsgBody(cmd, req,
                { response: NetInfoResponse ->
                    try {
                        val json = response.json
                        val type: Type = object : TypeToken<RespAgencyNum>() {}.type
                        val data: RespAgencyNum =
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                            else JSON.parseObject("{}", type)
                        GlobalScope.launch(Dispatchers.Main) {
                            // Only privateCallCount is used from the reply; an empty or non-object
                            // reply parses as {}, so the count passed is whatever default
                            // RespAgencyNum gives that field.
                            getAppViewModel().updateMissCount(data.privateCallCount)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Unlike the other two requests, both failure paths here call doError
                            // with false as the first argument.
                            getAppViewModel().doError(false, AppException(-1, "Poor signal, try later."), false)
                        }
                    }
                },
                { error: AppException ->
                    getAppViewModel().doError(false, error, false)
                }
            ))
        }
    }
}
