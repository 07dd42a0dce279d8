/*
 * Loads paged lists of MeetUserBean and opens a chat by sending requests through
 * appViewModel.postSocket, each with a command, a request object, a success callback and an error
 * callback. getLike, getFans and getVisitor share one page counter and one dataState, so observers
 * of dataState see whichever reply was handled last. Each success callback parses the reply's JSON
 * with fastjson, using a Gson TypeToken only to describe the generic type, then switches to the
 * main thread to set LiveData. getVisitor also publishes two counts from the reply, and startChat
 * reports through chatSate together with the request it sent.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.MeetUserBean
import com.draletia.xd.model.bean.PageInfo
import com.draletia.xd.model.request.ReqSignalChat
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import com.draletia.xd.network.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class MeetViewModel : BaseViewModel() {
    /**
     * The page number used by all three list methods. It is changed before each request is sent,
     * and neither the reply nor an error changes it.
     */
    var page: Int = 1

    val dataState = MutableLiveData<ListDataUiState<MeetUserBean>>()

    /**
     * Set only by getVisitor, from the reply's people field.
     */
    val overNumberState = MutableLiveData<Int>()

    /**
     * Set only by getVisitor, from pageInfo.totalCount.
     */
    val sumState = MutableLiveData<Int>()

    /**
     * Set to success with the sent ReqSignalChat when a signalChat reply parses, and to failure
     * when the error callback gets errCode 814.
     */
    val chatSate = MutableLiveData<UpdateUiState<ReqSignalChat>>()


    fun getLike(isFirst: Boolean? = true) {
        val request = PageInfo()
        // A null or false isFirst counts as a follow-up load. With page at 3, getLike(false)
        // requests page 4, while getLike() or getLike(true) requests page 1.
        page = if (isFirst == true) 1 else page + 1
        request.currentPage = page
        // Every list request asks for 10 items per page.
        request.pageSize = 10
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.like, request, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    val type = object : TypeToken<RespListPage<MeetUserBean>>() {}.type
                    // empty or non-object replies are parsed as an empty object
                    val data: RespListPage<MeetUserBean> =
                        if (!json.isNullOrEmpty() && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    // LiveData.setValue must run on the main thread, so the update goes through
                    // Dispatchers.Main instead of being set inside the callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        // isFirstEmpty is true only when the reply marks a refresh and the list is
                        // null or empty. A refresh with [] sets both isEmpty and isFirstEmpty,
                        // while a later page with [] sets only isEmpty.
                        dataState.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = data.pageInfo.isRefresh,
                            isEmpty = data.pageList.isNullOrEmpty(),
                            hasMore = data.pageInfo.hasMore,
                            isFirstEmpty = data.pageInfo.isRefresh && data.pageList.isNullOrEmpty(),
                            listData = data.pageList
                        )
                    }
                } catch (e: Exception) {
                    // unparsable replies are dropped
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
            }))
        }
    }

    fun getFans(isFirst: Boolean? = true) {
        val request = PageInfo()
        // Same page rule as getLike, and it uses the same counter.
        page = if (isFirst == true) 1 else page + 1
        request.currentPage = page
        request.pageSize = 10
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.fans, request, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    val type = object : TypeToken<RespListPage<MeetUserBean>>() {}.type
                    // empty or non-object replies are parsed as an empty object
                    val data: RespListPage<MeetUserBean> =
                        if (!json.isNullOrEmpty() && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        // Same state shape as getLike, so a dataState observer cannot tell which
                        // of the three commands produced it.
                        dataState.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = data.pageInfo.isRefresh,
                            isEmpty = data.pageList.isNullOrEmpty(),
                            hasMore = data.pageInfo.hasMore,
                            isFirstEmpty = data.pageInfo.isRefresh && data.pageList.isNullOrEmpty(),
                            listData = data.pageList
                        )
                    }
                } catch (e: Exception) {
                    // unparsable replies are dropped
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
            }))
        }
    }

    fun getVisitor(isFirst: Boolean? = true) {
        val request = PageInfo()
        // Same page rule as getLike, and it uses the same counter.
        page = if (isFirst == true) 1 else page + 1
        request.currentPage = page
        request.pageSize = 10
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.visitor, request, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    val type = object : TypeToken<RespListPage<MeetUserBean>>() {}.type
                    // empty or non-object replies are parsed as an empty object
                    val data: RespListPage<MeetUserBean> =
                        if (!json.isNullOrEmpty() && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        dataState.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = data.pageInfo.isRefresh,
                            isEmpty = data.pageList.isNullOrEmpty(),
                            hasMore = data.pageInfo.hasMore,
                            isFirstEmpty = data.pageInfo.isRefresh && data.pageList.isNullOrEmpty(),
                            listData = data.pageList
                        )
                        // Both counts are set after dataState in the same main-thread block, so a
                        // dataState observer that reads them at once still sees the earlier
                        // values.
                        overNumberState.value = data.people
                        sumState.value = data.pageInfo.totalCount
                    }
                } catch (e: Exception) {
                    // unparsable replies are dropped
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
            }))
        }
    }

    fun startChat(id: Int, neteaseAccid: String) {
        val request = ReqSignalChat()
        // The numeric id is sent as its decimal string, for example 42 becomes "42".
        request.targetId = id.toString()
        request.neteaseAccid = neteaseAccid
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.signalChat, request, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    // The parsed RespEmpty is discarded. Parsing here only throws on malformed
                    // JSON, and that sends control to the catch block instead of the success
                    // update.
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // empty or non-object replies are parsed as an empty object
                    if (!json.isNullOrEmpty() && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                    else JSON.parseObject<RespEmpty>("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        // formData returns the same request object, so the observer knows which
                        // targetId and neteaseAccid the chat was for.
                        chatSate.value = UpdateUiState(
                            isSuccess = true,
                            formData = request
                        )
                    }
                } catch (e: Exception) {
                    // A reply that fails to parse is reported through doError as an AppException
                    // with code -1 and a fixed message.
                    GlobalScope.launch(Dispatchers.Main) {
                        val error = AppException(-1, "Poor signal, try later.")
                        appViewModel.doError(true, error, false)
                        if (error.errCode == 814) {
                            chatSate.value = UpdateUiState(
                                isSuccess = false,
                                formData = request
                            )
                        }
                    }
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
                // The error is reported first. chatSate changes only for errCode 814, and any
                // other code leaves it untouched.
                GlobalScope.launch(Dispatchers.Main) {
                    if (error.errCode == 814) {
                        chatSate.value = UpdateUiState(
                            isSuccess = false,
                            formData = request
                        )
                    }
                }
            }))
        }
    }
}
