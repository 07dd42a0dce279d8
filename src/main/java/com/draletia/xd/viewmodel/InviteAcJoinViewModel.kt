/*
 * Sends guild-invitation requests over the app's shared socket and hands the results back to the
 * UI, either through a callback or through observable list state. Each request is wrapped in a
 * MsgBody with a command code, the request object, and separate success and error callbacks. Those
 * callbacks may run off the main thread, so results are delivered through coroutines on
 * Dispatchers.Main. Loading-dialog and error reporting go through the inherited loadingChange and
 * the shared appViewModel.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqJoinNotGuild
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGuildInvite
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class InviteAcJoinViewModel : BaseViewModel() {

    /**
     * Holds one page of invitations at a time; observers tell a fresh first page from an appended
     * page by isRefresh.
     */
    var respInvitedList: MutableLiveData<ListDataUiState<RespGuildInvite>> = MutableLiveData()

    //同意或不同意
    fun joinOrNot(req: ReqJoinNotGuild,result:((Int)->Unit)) {
        viewModelScope.launch {
            // The dialog is dismissed in both the success and error callbacks, so every completed
            // request closes it.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.agreeOrNotJoin, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    // Empty responses skip JSON parsing and yield a new RespEmpty
                    val resp: RespEmpty = if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                        RespEmpty()
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespEmpty>() {}.type
                        if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) {
                            JSON.parseObject<RespEmpty>(json, type)
                        } else {
                            JSON.parseObject<RespEmpty>("{}", type)
                        }
                    }

                    // 在主线程进行UI更新
                    GlobalScope.launch(Dispatchers.Main) {
                        // On success the caller gets back the joinType it sent, not a value from
                        // the server.
                        result.invoke(req.joinType)
                    }
                } catch (ex: Exception) {
                    // 处理json解析异常
                    GlobalScope.launch(Dispatchers.Main) {
                        AppException(-1, "Poor signal, try later.")
                        // Any failure hands 0 to the caller, which is how it tells failure apart
                        // from the joinType echoed on success.
                        result.invoke(0)
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // Error callback: reports the error through the shared handler, then signals
                // failure with 0 like the catch branch.
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    result.invoke(0)
                }
            }))
        }
    }

    //被邀请入会列表
    fun invitedGuildList(req: ReqPage){
        viewModelScope.launch {
            // Uses the same socket round trip as joinOrNot, but without a loading dialog.
            appViewModel.postSocket(MsgBody(Cmd.invitedGuildList, req, { response: NetInfoResponse ->
                try {
                    // Only the empty response type skips JSON parsing
                    val resp: RespList<RespGuildInvite> = if ((RespList::class.java as Any) == RespEmpty::class.java) {
                        RespEmpty() as RespList<RespGuildInvite>
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespList<RespGuildInvite>>() {}.type
                        // A blank body, or one not starting with "{", is parsed as "{}", giving an
                        // object with no list data instead of an exception.
                        if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) {
                            JSON.parseObject<RespList<RespGuildInvite>>(json, type)
                        } else {
                            JSON.parseObject<RespList<RespGuildInvite>>("{}", type)
                        }
                    }

                    // 在主线程进行UI更新
                    GlobalScope.launch(Dispatchers.Main) {
                        // hasMore assumes pages of 20: page 1 with 20 items gives isRefresh true
                        // and hasMore true, while page 2 with 7 items appends and ends paging.
                        respInvitedList.value = ListDataUiState(isSuccess = true,
                            isRefresh = req.currentPage == 1,
                            isEmpty = resp.list.isNullOrEmpty(),
                            hasMore = resp.list.size == 20,
                            isFirstEmpty = req.currentPage == 1 && resp.list.isNullOrEmpty(),
                            listData = resp.list)
                    }
                } catch (ex: Exception) {
                    // 处理json解析异常
                    GlobalScope.launch(Dispatchers.Main) {
                        // A parse failure is reported as a generic error, and respInvitedList is
                        // not updated.
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }
}
