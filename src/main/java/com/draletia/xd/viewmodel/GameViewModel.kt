/*
 * Fetches game data over a socket connection and hands each parsed reply to a callback or to a
 * LiveData. Every public method follows one pattern: it builds a request, launches in
 * viewModelScope, and passes a MsgBody with a command plus success and error handlers to
 * appViewModel.postSocket. The success handler parses response.json with fastjson into the
 * method's response type, then moves to Dispatchers.Main to deliver it. Parse failures become a
 * fixed AppException passed to appViewModel.doError. Transport errors are passed to
 * appViewModel.doError unchanged. getGameList also writes game config onto the shared
 * appViewModel, and getFirst sets a cached flag through CacheAppUrlUtil.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.model.request.ReqBsGameList
import com.draletia.xd.model.request.ReqGameType
import com.draletia.xd.model.request.ReqRankLv
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFirst
import com.draletia.xd.model.response.RespGameFoodInfo
import com.draletia.xd.model.response.RespGameList
import com.draletia.xd.model.response.RespGameUser
import com.draletia.xd.model.response.RespRankLv
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.CacheAppUrlUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class GameViewModel : BaseViewModel() {

    /**
     * Holds the latest outcome of getGameUserInfo: success with the parsed RespGameFoodInfo, or
     * error with the AppException from parsing or transport; observers see nothing until the first
     * reply arrives.
     */
    var userInfo: MutableLiveData<ResultState<RespGameFoodInfo>> = MutableLiveData()

    fun getGameUser(cb: (ArrayList<GameUserInfo>) -> Unit) {
        // These three flags are fixed locals, so the loading dialog branches below do not run and
        // errors are reported with showError true and showNetWorkError false.
        val isShowDialog = false
        val showError = true
        val showNetWorkError = false
        val reqGameLobby: BaseReq = ReqGameType(0)
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue("loading...")
            }
            // The first lambda handles a reply and the second a transport failure; on either
            // failure path cb is not invoked, so the caller gets no callback at all.
            appViewModel.postSocket(MsgBody(Cmd.game_user_list, reqGameLobby, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // The response type differs from RespEmpty, so this comparison is false and
                    // the JSON branch is the one taken.
                    val data = if (RespGameUser::class == RespEmpty::class) {
                        RespEmpty() as RespGameUser
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespGameUser>() {}.type
                        // TextUtils.isEmpty covers both null and "", so a missing body, an empty
                        // body or one starting with "[" (for example "[]") is parsed as "{}"
                        // instead, giving an instance built with no fields set.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespGameUser>(json, type)
                        } else {
                            JSON.parseObject<RespGameUser>("{}", type)
                        }
                    }
                    // Delivery is posted to the main thread so that cb can touch UI state; the
                    // list is passed exactly as parsed.
                    GlobalScope.launch(Dispatchers.Main) {
                        cb(data.list)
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
                // The transport error is forwarded as received, and doError is called directly on
                // the handler's thread rather than through Dispatchers.Main.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) { }
            }))
        }
    }

    fun getGameList(cb: (ArrayList<GameDataInfo>) -> Unit) {
        val isShowDialog = false
        val showError = true
        val showNetWorkError = false
        // ReqBsGameList takes no arguments, so every call sends the same request.
        val reqGameList: BaseReq = ReqBsGameList()
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(Cmd.game_info_list, reqGameList, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val data = if (RespGameList::class == RespEmpty::class) {
                        RespEmpty() as RespGameList
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespGameList>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespGameList>(json, type)
                        } else {
                            JSON.parseObject<RespGameList>("{}", type)
                        }
                    }
                    // Both configs are stored on appViewModel before cb runs, so code inside cb
                    // that reads appViewModel.bsGameConfig or yomiGameConfig already sees the
                    // values from this reply.
                    GlobalScope.launch(Dispatchers.Main) {
                        val gameList = data
                        appViewModel.bsGameConfig = gameList.bsGameConfig
                        appViewModel.yomiGameConfig = gameList.yomiGameConfig
                        cb(gameList.list)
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
                // On failure the existing configs on appViewModel stay as they are.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) { }
            }))
        }
    }

    fun getGameUserInfo() {
        val isShowDialog = false
        val showError = true
        val showNetWorkError = false
        val req = BaseReq()
        // The property is copied into a local before launching so both handlers write to the same
        // LiveData instance that was current at call time.
        val userInfo = this.userInfo
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(Cmd.game_user_info, req, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val data = if (RespGameFoodInfo::class == RespEmpty::class) {
                        RespEmpty() as RespGameFoodInfo
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespGameFoodInfo>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespGameFoodInfo>(json, type)
                        } else {
                            JSON.parseObject<RespGameFoodInfo>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // LiveData.value may only be set on the main thread, which is why this
                        // write is wrapped in Dispatchers.Main instead of being done in the
                        // handler.
                        userInfo.value = ResultState.onAppSuccess(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // A single exception object is both reported and stored, so observers of
                        // userInfo see the same code -1 and message that doError received.
                        val parseError = AppException(-1, "Poor signal, try later.")
                        appViewModel.doError(showError, parseError, showNetWorkError)
                        userInfo.value = ResultState.onAppError(parseError)
                    }
                }
            }, { error: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // Here doError runs on the handler's thread and only the LiveData write is moved
                // to the main thread, so the error report can happen before observers see
                // onAppError.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    userInfo.value = ResultState.onAppError(error)
                }
            }))
        }
    }

    /**
     * Marks the coin reward as fetched and hands the result on only when coins were given.
     */
    fun getFirst(cb: (RespGameFirst) -> Unit) {
        val isShowDialog = false
        val showError = true
        val showNetWorkError = false
        val req: BaseReq = ReqGameType(1)
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(Cmd.game_first, req, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val data = if (RespGameFirst::class == RespEmpty::class) {
                        RespEmpty() as RespGameFirst
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespGameFirst>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespGameFirst>(json, type)
                        } else {
                            JSON.parseObject<RespGameFirst>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // The flag is set before giveCoins is checked, so it becomes true on every
                        // parsed reply: with giveCoins 0 the flag is set and cb is skipped, while
                        // with giveCoins 50 the flag is set and cb receives the data.
                        CacheAppUrlUtil.setGetCoin(true)
                        if (data.giveCoins > 0L) {
                            cb(data)
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure leaves the flag unchanged, because setGetCoin is only
                    // reached inside the success coroutine.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            }, { error: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) { }
            }))
        }
    }

    fun getRankLv(cb: (RespRankLv) -> Unit) {
        val isShowDialog = false
        val showError = true
        val showNetWorkError = false
        // The user id is read from appViewModel when getRankLv is called, not when the reply
        // arrives, so the request always carries the id that was current at call time.
        val reqGameList: BaseReq = ReqRankLv(appViewModel.userInfo.userId, 2)
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(Cmd.rank_lv, reqGameList, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val data = if (RespRankLv::class == RespEmpty::class) {
                        RespEmpty() as RespRankLv
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespRankLv>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespRankLv>(json, type)
                        } else {
                            JSON.parseObject<RespRankLv>("{}", type)
                        }
                    }
                    // Unlike getFirst, cb here is called for every reply that parses, including
                    // one built from "{}" when the body is empty.
                    GlobalScope.launch(Dispatchers.Main) {
                        cb(data)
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
                // A transport error leaves cb uncalled, so callers of getRankLv that wait for cb
                // to update the screen get no signal that the request failed.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) { }
            }))
        }
    }
}
