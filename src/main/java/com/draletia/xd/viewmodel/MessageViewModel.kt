/*
 * Sends socket requests through the app-level appViewModel and hands each parsed reply to a caller
 * callback on the main thread. Each method builds a request body and a command, launches in
 * viewModelScope, and passes postSocket a MsgBody holding a success handler and an error handler.
 * The success handler parses response.json with fastjson, using a Gson TypeToken for the target
 * type. If the payload does not start with "{", it parses "{}" instead. A parse exception becomes
 * an AppException with code -1, reported through doError, and the callback is skipped.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.FriendBean
import com.draletia.xd.model.bean.PageInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.model.response.RespNoticeMessage
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class MessageViewModel : BaseViewModel() {


    fun getNoticeMessage(cb: (d: RespNoticeMessage) -> Unit) {
        // This flag is false, so the showDialog and dismissDialog posts below do not run; setting
        // it to true turns on both the show and the dismiss together.
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        val cmd = Cmd.noticeMessage
        val baseReq = BaseReq()

        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, baseReq, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // This compares KClass objects at runtime, so the RespEmpty branch is taken
                    // only when the target type is RespEmpty itself.
                    val result: RespNoticeMessage = if (RespNoticeMessage::class == RespEmpty::class) {
                        RespEmpty() as RespNoticeMessage
                    } else {
                        val json = response.json
                        // The anonymous TypeToken subclass captures the target type as a
                        // java.lang.reflect.Type that fastjson can build an instance from.
                        val type = object : TypeToken<RespNoticeMessage>() {}.type
                        // Fall back to an empty object when the payload is not a JSON object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespNoticeMessage>(json, type)
                        } else {
                            // Parsing "{}" gives an instance with default field values rather than
                            // null; for example, an empty payload or "[]" both land here.
                            JSON.parseObject<RespNoticeMessage>("{}", type)
                        }
                    }
                    // The result is posted to Dispatchers.Main before cb runs; because this uses
                    // GlobalScope, clearing the ViewModel does not cancel the post.
                    GlobalScope.launch(Dispatchers.Main) {
                        cb(result)
                    }
                } catch (e: Exception) {
                    // This catch also covers a failed cast, and on this path cb is never invoked.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            }, { error: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // On a transport error, doError receives the socket's own AppException and is
                // called directly, not posted to Main like the parse-failure path.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }

    fun getOnlineFriends(cb: (d: RespListPage<FriendBean>) -> Unit) {
        // This body asks for page 1 with up to 100 entries and sets online to the string "1".
        val data = PageInfo()
        data.currentPage = 1
        data.pageSize = 100
        data.online = "1"

        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        val cmd = Cmd.getFriends

        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, data, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // RespListPage::class is the erased class, so this comparison ignores the
                    // FriendBean argument.
                    val result: RespListPage<FriendBean> = if (RespListPage::class == RespEmpty::class) {
                        RespEmpty() as RespListPage<FriendBean>
                    } else {
                        val json = response.json
                        // The TypeToken keeps the FriendBean argument that erasure drops, so list
                        // elements are built as FriendBean.
                        val type = object : TypeToken<RespListPage<FriendBean>>() {}.type
                        // Fall back to an empty object when the payload is not a JSON object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespListPage<FriendBean>>(json, type)
                        } else {
                            JSON.parseObject<RespListPage<FriendBean>>("{}", type)
                        }
                    }
                    // This follows the same main-thread delivery as getNoticeMessage; cb gets a
                    // non-null page even when the payload was not an object.
                    GlobalScope.launch(Dispatchers.Main) {
                        cb(result)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            }, { error: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // As above, errors from the socket skip cb entirely, so callers must not wait on
                // it.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }


}
