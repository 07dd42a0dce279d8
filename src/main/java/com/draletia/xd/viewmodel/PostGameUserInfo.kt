/*
 * Sends a socket request for game food info and delivers the parsed reply, or an error, through
 * LiveData supplied by the caller. The request is launched in the given model's viewModelScope.
 * That model's loading dialog is shown before sending when isShowDialog is set, and is dismissed
 * in whichever callback fires. Successful replies are parsed with fastjson, using the Type
 * captured by a Gson TypeToken. Results and errors are written to resultState or errorState on the
 * main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespGameFoodInfo
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun GameFoodViewModel.postGameUserInfo(
    isShowDialog: Boolean = false, model: BaseViewModel,
    loadingMessage: String = "Loading...",
    cmd: Int, baseReq: BaseReq, showError: Boolean = false, showNetWorkError: Boolean = true,
    resultState: MutableLiveData<RespGameFoodInfo>,
    errorState: MutableLiveData<AppException>,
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
                        val json = handleResp.json
                        // The anonymous TypeToken subclass captures RespGameFoodInfo as a
                        // reflection Type, which is passed to fastjson's parseObject.
                        val type = object : TypeToken<RespGameFoodInfo>() {}.type
                        // Empty or non-object replies parse as an empty object
                        val data: RespGameFoodInfo =
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespGameFoodInfo>(json, type) else JSON.parseObject<RespGameFoodInfo>("{}", type)
                        // LiveData.value may only be set on the main thread, hence the switch to
                        // Dispatchers.Main.
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.value = data
                        }
                    } catch (e: Exception) {
                        // Any parse exception reaches the caller as a fixed code -1 error and is
                        // not rethrown.
                        GlobalScope.launch(Dispatchers.Main) {
                            errorState.value = AppException(-1, "Poor signal, try later.")
                        }
                    }
                },
                onFail = { error: AppException ->
                    if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                    getAppViewModel().doError(showError, error, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        // The failure is reported globally through doError, and the same
                        // AppException is also handed to the caller's errorState.
                        errorState.value = error
                    }
                })
        )
    }
}
