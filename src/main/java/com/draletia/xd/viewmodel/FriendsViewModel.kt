/*
 * Runs the friends screen's server calls over a socket: a paged friend list, a user search,
 * starting a chat, an invitation and a friend request. Each public method builds a request object
 * and passes it to the private postSocket, which can show a loading dialog, sends a MsgBody
 * through appViewModel, parses the JSON reply into the requested type and runs the success or
 * error handler on the main thread. Results reach the UI through the LiveData fields or through
 * caller callbacks. The page counter is shared by successive getFriends calls.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.FriendBean
import com.draletia.xd.model.bean.PageInfo
import com.draletia.xd.model.request.AddFriendReq
import com.draletia.xd.model.request.ReqSignalChat
import com.draletia.xd.model.request.ReqTargetUserId
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class FriendsViewModel : BaseViewModel() {

    /**
     * Gets a new ListDataUiState after each successful friends page; its refresh and has-more
     * flags come from the response's pageInfo.
     */
    val dataState = MutableLiveData<ListDataUiState<FriendBean>>()

    val sumState = MutableLiveData<String>()

    val userState = MutableLiveData<RespBaseUserInfo>()

    /**
     * Set to true when a signalChat request succeeds and to false when it fails.
     */
    val chatSate = MutableLiveData<Boolean>()

    /**
     * One-based page number; getFriends changes it before it sends the request.
     */
    var page = 1

    /**
     * 查询用户朋友
     */
    fun getFriends(isFirst: Boolean? = true) {

        // Only true resets the counter; a null isFirst pages forward just like false. For example,
        // with page at 3 and isFirst false, page 4 is requested.
        if (isFirst == true) {
            page = 1
        } else {
            page++
        }
        val info = PageInfo().apply {
            currentPage = this@FriendsViewModel.page
            pageSize = 10
        }
        postSocket<RespListPage<FriendBean>>(
            isShowDialog = false, loadingMessage = "loading...",
            cmd = Cmd.getFriends,
            baseReq = info, showError = true, showNetWorkError = false,
            success = {
                updateFriendList(it)
            },
            error = {
                if (isFirst != true) {
                    // Puts the page back after a failed load-more, so the next attempt asks for
                    // the same page again; a first load leaves it at 1.
                    page--
                }
            })

    }

    /**
     * 搜索好友
     */
    fun searchFriend(id: String) {

        postSocket<RespBaseUserInfo>(
            isShowDialog = true, loadingMessage = "loading...",
            cmd = Cmd.searchFriend, baseReq = ReqUserInfo().apply {
                personalizedId = id
            }, showError = true, showNetWorkError = false,

            success = {
                userState.value = it
            })

    }

    /**
     * 开始聊天
     */
    fun startChat(id: Int) {
        postSocket<RespEmpty>(
            isShowDialog = false, loadingMessage = "loading...",
            cmd = Cmd.signalChat, baseReq = ReqSignalChat().apply {
                targetId = id.toString()
            }, showError = true, showNetWorkError = false,

            success = {
                chatSate.value = true
            },
            error = {
                chatSate.value = false
            })

    }

    /**
     * 邀请朋友
     */
    fun inviteAc(id: Int, sucess: () -> Unit) {

        // The trailing lambda is the success handler; no error handler is passed, so failures only
        // go through the shared error handling.
        postSocket<RespEmpty>(
            isShowDialog = true, loadingMessage = "loading...",
            cmd = Cmd.auth_at_invite, baseReq = ReqTargetUserId(id), showError = true, showNetWorkError = false)
            {
                sucess.invoke()
            }

    }

    fun addFriend(req: AddFriendReq,sucess:()->Unit){

        postSocket<RespEmpty>(
            isShowDialog = true, loadingMessage = "loading...",
            cmd = Cmd.applyAddFriend, baseReq = req, showError = true, showNetWorkError = false,
            success = {
                sucess.invoke()
            }
        )
    }

    fun updateFriendList(data: Any) {
        // Unchecked cast; an argument that is not a RespListPage throws ClassCastException.
        val dataFriend = data as RespListPage<FriendBean>
        dataState.value = ListDataUiState(
            isSuccess = true,
            isRefresh = dataFriend.pageInfo.isRefresh,
            isEmpty = dataFriend.pageList.isNullOrEmpty(),
            hasMore = dataFriend.pageInfo.hasMore,
            isFirstEmpty = dataFriend.pageInfo.isRefresh && dataFriend.pageList.isNullOrEmpty(),
            listData = dataFriend.pageList
        )

        // The total count is published as text.
        sumState.value = "${dataFriend.pageInfo.totalCount}"

    }

    /**
     * Sends a request over the socket; the parsed response or the error is delivered on the main thread.
     */
    private inline fun <reified T : Any> postSocket(
        isShowDialog: Boolean = false,
        loadingMessage: String = "loading...",
        cmd: Int,
        baseReq: BaseReq,
        showError: Boolean = true,
        showNetWorkError: Boolean = false,
        crossinline error: (AppException) -> Unit = {},
        crossinline success: (T) -> Unit
    ) {
        viewModelScope.launch {
            if (isShowDialog) {
                // postValue is used for the dialog LiveData, and each callback hides the dialog
                // again before it handles its result.
                loadingChange.showDialog.postValue(loadingMessage)
            }
            // The first lambda handles a reply and the second handles a transport or server
            // failure.
            appViewModel.postSocket(MsgBody(cmd, baseReq, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // Replies for RespEmpty requests are not parsed, so their JSON body is never
                    // read.
                    val data: T = if (T::class == RespEmpty::class) {
                        RespEmpty() as T
                    } else {
                        val json = response.json
                        // Because T is reified, the anonymous TypeToken keeps the full generic
                        // type, such as RespListPage<FriendBean>, and fastjson uses that type to
                        // build nested objects.
                        val type = object : TypeToken<T>() {}.type
                        // An empty body, or one that is not a JSON object, is parsed as "{}",
                        // which gives an instance with default field values instead of an error.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject(json, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                    }
                    // The handlers set LiveData .value, which must run on the main thread, so they
                    // are dispatched to Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        success(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        error(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { exception: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // Shared error handling runs first, then the caller's handler is posted to the
                // main thread.
                appViewModel.doError(showError, exception, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    error(exception)
                }
            }))
        }
    }

}
