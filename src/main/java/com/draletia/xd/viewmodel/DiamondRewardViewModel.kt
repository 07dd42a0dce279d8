/*
 * Fetches diamond reward data and sends a reward id to the server over the app's shared socket,
 * then reports back through caller callbacks on the main dispatcher. Each method picks a Cmd and a
 * request body and launches in viewModelScope. It then posts a MsgBody to appViewModel with two
 * handlers: one parses the response JSON into RespDiamondRewardInfo, the other passes the
 * AppException to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqRewardId
import com.draletia.xd.model.response.RespDiamondRewardInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class DiamondRewardViewModel : BaseViewModel() {
    fun getDiamonds(result: (RespDiamondRewardInfo) -> Unit) {
        // These flags are fixed local values, so with isShowDialog false the loading dialog
        // branches never run.
        val isShowDialog = false
        val loadingMessage = "loading..."
        // Both toast flags are false here, so errors from this call reach doError without toasts.
        val showErrorToast = false
        val showNetWorkErrorToast = false
        val cmd = Cmd.diamondReward
        val req = BaseReq()
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, req, { it: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // The two classes differ, so this check is false and the else branch parses
                    // the JSON.
                    val data: RespDiamondRewardInfo = if (RespDiamondRewardInfo::class == RespEmpty::class) {
                        RespEmpty() as RespDiamondRewardInfo
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespDiamondRewardInfo>() {}.type
                        // Responses that are not JSON objects are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject(json, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                    }
                    // The callback runs on the main dispatcher instead of the thread that invoked
                    // the socket handler.
                    GlobalScope.launch(Dispatchers.Main) {
                        result?.invoke(data)
                    }
                } catch (e: Exception) {
                    // A parse failure becomes an AppException with code -1, and result is not
                    // called.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showErrorToast, AppException(-1, "Poor signal, try later."), showNetWorkErrorToast)
                    }
                }
            }, { it: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // On a socket failure result is never invoked, so callers get no completion
                // signal.
                appViewModel.doError(showErrorToast, it, showNetWorkErrorToast)
                // This launch has an empty body and does nothing.
                GlobalScope.launch(Dispatchers.Main) {

                }
            }))
        }
    }

    /**
     * Sends id as returnedId inside a ReqRewardId under Cmd.diamondRewardGet and signals
     * completion through a no-argument callback.
     */
    fun getDiamond(id: Long, result: () -> Unit) {
        val isShowDialog = false
        val loadingMessage = "loading..."
        // Unlike getDiamonds, this call passes true for showErrorToast.
        val showErrorToast = true
        val showNetWorkErrorToast = false
        val cmd = Cmd.diamondRewardGet
        val req: BaseReq = ReqRewardId().apply {
            returnedId = id
        }
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, req, { it: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // The parsed data is not handed on; parsing only decides whether result runs
                    // or the error path is taken.
                    val data: RespDiamondRewardInfo = if (RespDiamondRewardInfo::class == RespEmpty::class) {
                        RespEmpty() as RespDiamondRewardInfo
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespDiamondRewardInfo>() {}.type
                        // Responses that are not JSON objects are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject(json, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        result?.invoke()
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showErrorToast, AppException(-1, "Poor signal, try later."), showNetWorkErrorToast)
                    }
                }
            }, { it: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // As in getDiamonds, a failed request skips result entirely.
                appViewModel.doError(showErrorToast, it, showNetWorkErrorToast)
                GlobalScope.launch(Dispatchers.Main) {

                }
            }))
        }
    }
}
