/*
 * Sends three socket requests through the shared appViewModel and turns each JSON reply into a
 * response object on the main thread. Each method launches in viewModelScope, posts a MsgBody
 * pairing a Cmd with a request, and parses the reply with fastjson. An empty body, or one not
 * starting with "{", is parsed as an empty object. Parse failures are reported to
 * appViewModel.doError as a generic AppException, and transport failures go to the same doError.
 * Rank rules are cached in respRankRule, and the game reply replaces gameList and the game configs
 * held by appViewModel.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.model.request.ReqBsGameList
import com.draletia.xd.model.request.ReqMsgNotify
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameList
import com.draletia.xd.model.response.RespMsgNoticeList
import com.draletia.xd.model.response.RespRankRule
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class PlatformViewModel : BaseViewModel() {

    /**
     * Cache for getRankRule, read on the calling thread and written on the main thread; it only
     * counts as filled once ruleList is non-empty.
     */
    var respRankRule: RespRankRule = RespRankRule()
    /**
     * Filled only by getGame, which clears and refills it on the main thread; no caller is told
     * when that happens.
     */
    val gameList = arrayListOf<GameDataInfo>()

    /**
     * The parsed reply reaches succ on the main thread; type and msgDate are sent unchanged inside
     * ReqMsgNotify.
     */
    fun getMsgNotice(type:Int, msgDate:String, succ: ((info: RespMsgNoticeList) -> Unit)){
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.msg_notice, ReqMsgNotify(type, msgDate), { response: NetInfoResponse ->
                try {
                    val type = object : TypeToken<RespMsgNoticeList>() {}.type
                    // The class comparison is false for RespMsgNoticeList, so this branch always
                    // goes on to parse the reply.
                    val data: RespMsgNoticeList = if (RespMsgNoticeList::class== RespEmpty::class)RespEmpty() as RespMsgNoticeList else {
                        // A body such as "" or "[]" is parsed as "{}", giving an object with
                        // default fields instead of an exception.
                        if (TextUtils.isEmpty(response.json)||!response.json.startsWith("{")) JSON.parseObject("{}", type)
                        else JSON.parseObject(response.json, type)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        succ(data)
                    }
                }catch (e:Exception){
                    GlobalScope.launch(Dispatchers.Main) {
                        // Only parse errors reach this block; an exception thrown by succ happens
                        // in the separate main-thread coroutine and is not caught here.
                        appViewModel.doError(true, AppException(-1,"Poor signal, try later."), false)
                    }
                }

            }, onFail = { //异常错误监听
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }

    /**
     * Answers synchronously from the cache when ruleList has entries, otherwise cb runs later on
     * the main thread. A reply with an empty ruleList is still stored but does not stop the next
     * call from asking the server again.
     */
    fun getRankRule(cb : ((info: RespRankRule) -> Unit)) {
        if (!respRankRule.ruleList.isEmpty()) {
            cb.invoke(respRankRule)
            return
        }
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.rank_rule, BaseReq(), { response: NetInfoResponse ->
                try {
                    val type = object : TypeToken<RespRankRule>() {}.type
                    val instance: RespRankRule = if (RespRankRule::class== RespEmpty::class) RespEmpty() as RespRankRule else {
                        if (TextUtils.isEmpty(response.json)||!response.json.startsWith("{")) JSON.parseObject("{}", type)
                        else JSON.parseObject(response.json, type)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // The cache is set before cb runs, so a cb that calls getRankRule again
                        // gets the stored value.
                        respRankRule = instance
                        cb.invoke(instance)
                    }
                }catch (e:Exception){
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1,"Poor signal, try later."), false)
                    }
                }

            }, onFail = { //异常错误监听
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }

    /**
     * Takes no callback; results are visible only through gameList and appViewModel's bsGameConfig
     * and yomiGameConfig.
     */
    fun getGame() {
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.game_info_list, ReqBsGameList(), { response: NetInfoResponse ->
                try {
                    val type = object : TypeToken<RespGameList>() {}.type
                    val instance: RespGameList = if (RespGameList::class== RespEmpty::class) RespEmpty() as RespGameList else {
                        if (TextUtils.isEmpty(response.json)||!response.json.startsWith("{")) JSON.parseObject("{}", type)
                        else JSON.parseObject(response.json, type)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.bsGameConfig = instance.bsGameConfig
                        appViewModel.yomiGameConfig = instance.yomiGameConfig
                        // Clearing first makes each reply replace the list, so repeated calls do
                        // not append duplicates.
                        gameList.clear()
                        gameList.addAll(instance.list)

                    }
                }catch (e:Exception){
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1,"Poor signal, try later."), false)
                    }
                }

            }, onFail = { //异常错误监听
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }
}
