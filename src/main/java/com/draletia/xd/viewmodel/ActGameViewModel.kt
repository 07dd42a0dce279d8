/*
 * Sends three game-related commands over the app-wide socket and turns each outcome into a
 * callback. Every method launches in viewModelScope, wraps a command code and a request object in
 * a MsgBody with a success lambda and an error lambda, and hands it to appViewModel.postSocket.
 * For the two invite methods, the success lambda builds an empty response and then calls cb(true)
 * on the main thread. A thrown exception or the error lambda leads to cb(false) instead, and the
 * error lambda first passes the error to appViewModel.doError. upGaming takes no callback, so its
 * outcome only surfaces through doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqGameBeInvite
import com.draletia.xd.model.request.ReqGameInvite
import com.draletia.xd.model.request.ReqState
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.network.Cmd
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Holds no state of its own; all socket traffic and error handling go through the shared
 * appViewModel.
 */
class ActGameViewModel:BaseViewModel() {
    // 通知对方已经进入游戏
    fun upRoomId(targetId:Int,gameId:Int,gameRoomId:Int,cb:(status:Boolean)->Unit) {
        viewModelScope.launch {
            // Sends the half-invite command with the target, game and room ids; the caller learns
            // only success or failure, never response data.
            appViewModel.postSocket(MsgBody(Cmd.game_half_invite, ReqGameInvite(targetId,gameId,gameRoomId),
                {
                    try {
                        // 空响应直接构造，否则按 JSON 解析
                        val respData = if (RespEmpty::class == RespEmpty::class) RespEmpty() else {
                            val json = it.json
                            val type = object : TypeToken<RespEmpty>() {}.type
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                            else JSON.parseObject<RespEmpty>("{}", type)
                        }
                        // The callback is posted to the main thread so the caller may update UI
                        // from it; it is launched in GlobalScope, not viewModelScope.
                        GlobalScope.launch(Dispatchers.Main) {
                            //成功回调
                            cb(true)
                        }
                    } catch (e: Exception) {
                        // Any exception while building the response is reported to the caller as a
                        // failure.
                        GlobalScope.launch(Dispatchers.Main) {
                            //失败回调
                            cb(false)
                        }
                    }
                }, {
                    // On a socket-level failure the error goes to doError first, then cb(false)
                    // follows on the main thread.
                    appViewModel.doError(true, it, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        //失败回调
                        cb(false)
                    }
                }))
        }
    }

    // 回应游戏邀请
    fun agreeGameInvite(id:Int,gameRoomId:String,flag: Int,cb:(status:Boolean)->Unit) {
        viewModelScope.launch {
            // Answers an invitation, with flag carrying the reply; here the room id is a String,
            // while upRoomId takes an Int.
            appViewModel.postSocket(MsgBody(Cmd.game_half_beinvite, ReqGameBeInvite(id,gameRoomId,flag),
                {
                    try {
                        // 空响应直接构造，否则按 JSON 解析
                        val respData = if (RespEmpty::class == RespEmpty::class) RespEmpty() else {
                            val json = it.json
                            val type = object : TypeToken<RespEmpty>() {}.type
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                            else JSON.parseObject<RespEmpty>("{}", type)
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            //成功回调
                            cb(true)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            //失败回调
                            cb(false)
                        }
                    }
                }, {
                    // Same failure path as in upRoomId: doError first, then cb(false) on the main
                    // thread.
                    appViewModel.doError(true, it, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        //失败回调
                        cb(false)
                    }
                }))
        }
    }

    // 上报游戏状态
    fun upGaming(flag: Int) {
        viewModelScope.launch {
            // Reports the game state flag with the gaming command; nothing is returned to the
            // caller.
            appViewModel.postSocket(MsgBody(Cmd.gaming, ReqState(flag),
                {
                    try {
                        // 空响应直接构造，否则按 JSON 解析
                        val respData = if (RespEmpty::class == RespEmpty::class) RespEmpty() else {
                            val json = it.json
                            val type = object : TypeToken<RespEmpty>() {}.type
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                            else JSON.parseObject<RespEmpty>("{}", type)
                        }
                        // This main-thread launch, like the one in the catch below, does no work,
                        // so a successful state report is silent.
                        GlobalScope.launch(Dispatchers.Main) {
                            //成功回调
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            //失败回调
                        }
                    }
                }, {
                    // doError is the only place where a failed state report becomes visible.
                    appViewModel.doError(true, it, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        //失败回调
                    }
                }))
        }
    }
}
