/*
 * Requests RespGameJackPortInfo over the socket and stores the reply on the receiving
 * GameFoodViewModel, as jackPortData (its gameInfo) and through the jackPortInfo LiveData. Like
 * postGameUserInfo, it runs in the given model's viewModelScope and toggles that model's loading
 * dialog when isShowDialog is set. Parse failures raise the shared poor-signal error on the main
 * thread. Transport failures go only to doError, and no view model state is written.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameJackPortInfo
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun GameFoodViewModel.postJackPortInfo(
    isShowDialog: Boolean = false, model: BaseViewModel,
    loadingMessage: String = "Loading...",
    cmd: Int, baseReq: BaseReq, showError: Boolean = false, showNetWorkError: Boolean = true
) {
    model.viewModelScope.launch {
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        // 协程中执行block 中的请求
        getAppViewModel().postSocket(
            //请求体
            MsgBody(
                cmd, baseReq, onSucc = { handleResp ->
                    if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                    try {
                        val data =
                            if (RespGameJackPortInfo::class == RespEmpty::class) RespEmpty() as RespGameJackPortInfo else {
                                val json = handleResp.json
                                val type = object : TypeToken<RespGameJackPortInfo>() {}.type
                                // Empty or non-object replies parse as an empty object
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespGameJackPortInfo>(json, type) else JSON.parseObject<RespGameJackPortInfo>("{}", type)
                            }
                        // jackPortData is assigned at once, but postValue delivers on a later
                        // main-loop pass, so observers of jackPortInfo always see the matching
                        // jackPortData.
                        GlobalScope.launch(Dispatchers.Main) {
                            jackPortData = data.gameInfo
                            jackPortInfo.postValue(data)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Unlike postGameUserInfo, a parse failure here has no per-call error
                            // state and goes to the app-wide error handler.
                            reportPoorSignal()
                        }
                    }
                }, onFail = { error: AppException ->
                    if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                    getAppViewModel().doError(showError, error, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                    }
                })
        )
    }
}
