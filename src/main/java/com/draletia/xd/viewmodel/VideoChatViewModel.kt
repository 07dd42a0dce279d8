/*
 * Backs a video chat screen: it fetches a user's profile, sends like or state changes, loads the
 * game list and answers game invites over the app socket. Every request except getInstru goes
 * through postSocketRequest, which sends a MsgBody via appViewModel.postSocket, parses the JSON
 * reply with fastjson and runs the callback on the main thread. Results reach the UI as
 * ResultState values in userInfo and respLike, or through plain callbacks. getGameList also fills
 * hasGame and giveProp and copies game configs onto appViewModel.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.model.bean.GamePropBean
import com.draletia.xd.model.request.ReqBsGameList
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.model.request.ReqGameBeInvite
import com.draletia.xd.model.request.ReqTypeList
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class VideoChatViewModel : BaseViewModel() {
    /**
     * Set only when a getGameList reply arrives; stays false before that and when the reply holds
     * no games.
     */
    var hasGame = false
    var respLike = MutableLiveData<ResultState<RespEmpty>>()
    /**
     * The first entry of giveProps from the latest game list reply, or a default GamePropBean when
     * there is none.
     */
    var giveProp = GamePropBean()
    var userInfo = MutableLiveData<ResultState<RespBaseUserInfo>>()

    /**
     * getInstru hands this list to its callback; once it holds any items, later calls skip the
     * request.
     */
    val acDocList = arrayListOf<AcDocBean>()

    /**
     * With a non-empty cache the callback runs at once; otherwise it requests type ids 4, 11 and
     * 12, and on success passes acDocList rather than the reply.
     */
    fun getInstru(succ: (ArrayList<AcDocBean>) -> Unit) {
        if (acDocList.isNotEmpty()) {
            succ(acDocList)
            return
        }
        getInstruPostSocket(
            false, this, "loading...",
            Cmd.auth_ac_instru,
            ReqTypeList(arrayListOf(4, 11, 12)),
            true, false, this,
            succ = { succ(acDocList) })
    }

    fun getInfo(userId: Int) {
        val req = ReqUserInfo().apply {
            targetUserId = "$userId"
            type = 1
        }
        val userInfoData = userInfo
        // Success and error both write to userInfo, so an observer sees onAppSuccess or onAppError
        // for whichever path runs.
        postSocketRequest<RespBaseUserInfo>(
            showDialog = false,
            cmd = Cmd.userInfo,
            req = req,
            success = { userInfoData.value = ResultState.onAppSuccess(it) },
            error = { userInfoData.value = ResultState.onAppError(it) })
    }

    fun likeUser(id: String, action: Int) {
        val req = ReqChangeState().apply {
            targetId = id
            status = action
        }
        val likeData = respLike
        postSocketRequest<RespEmpty>(
            cmd = Cmd.changeState,
            req = req,
            success = { likeData.value = ResultState.onAppSuccess(it) },
            error = { likeData.value = ResultState.onAppError(it) })
    }

    fun getGameList(
        cb: (ArrayList<GameDataInfo>) -> Unit
    ) {
        // No error callback is given, so cb is not called on failure; doError still reports the
        // failure because showError defaults to true.
        postSocketRequest<RespGameList>(cmd = Cmd.game_info_list,
            showDialog = false,
            req = ReqBsGameList(0, 1),
            success = {
                val list = ArrayList(it.list ?: emptyList())
                hasGame = list.isNotEmpty()
                giveProp = it.giveProps.firstOrNull() ?: GamePropBean()
                appViewModel.bsGameConfig = it.bsGameConfig
                appViewModel.yomiGameConfig = it.yomiGameConfig
                cb(list)
            })
    }

    /**
     * cb(true) for any reply that parses; cb(false) on a socket error or a parse failure.
     */
    fun agreeGameInvite(id: Int, gameRoomId: String, flag: Int, cb: (Boolean) -> Unit) {
        postSocketRequest<RespEmpty>(cmd = Cmd.game_half_beinvite,
            showDialog = false,
            req = ReqGameBeInvite(id, gameRoomId, flag),
            success = { cb(true) },
            error = { cb(false) })
    }

    /**
     * Sends [req] over the socket, parses the JSON reply into [T] and delivers
     * the result or the failure on the main thread.
     */
    private inline fun <reified T> postSocketRequest(
        showDialog: Boolean = false,
        loadingMessage: String = "loading...",
        cmd: Int,
        req: BaseReq,
        showError: Boolean = true,
        showNetWorkError: Boolean = false,
        crossinline success: (T) -> Unit,
        crossinline error: (AppException) -> Unit = {}
    ) {
        viewModelScope.launch {
            if (showDialog) {
                // The dialog is dismissed in both the reply handler and the error handler.
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                if (showDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val json = response.json
                    // The reified T gives a full generic Type, so fastjson can build parameterized
                    // response classes.
                    val type = object : TypeToken<T>() {}.type
                    // Only replies starting with "{" are parsed. A null, empty or array reply
                    // parses "{}", so success still fires with default fields.
                    val data: T = if (!json.isNullOrEmpty() && json.startsWith("{")) {
                        JSON.parseObject(json, type)
                    } else {
                        JSON.parseObject("{}", type)
                    }
                    // Callbacks go to the main thread because they set LiveData.value.
                    GlobalScope.launch(Dispatchers.Main) {
                        success(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        error(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { e: AppException ->
                if (showDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // Shared error handling runs before the caller's own error callback.
                appViewModel.doError(showError, e, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    error(e)
                }
            }))
        }
    }

}
