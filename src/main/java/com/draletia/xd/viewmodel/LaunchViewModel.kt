/*
 * Sends an activate command over the app's shared socket and, when the reply parses as a user-info
 * object, marks the cached app state as open through CacheAppUrlUtil. Reply callbacks hop to the
 * main thread to change that state or to report errors through appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqShapeSource
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.CacheAppUrlUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class LaunchViewModel : BaseViewModel() {

    /**
     * Sends req with Cmd.activate, changing the caller's object in place because its type is
     * forced to 0 first.
     */
    fun activate(req: ReqShapeSource) {
        // Fixed at false, so the loading-dialog show and dismiss branches below never run.
        val isShowDialog = false
        val loadingMessage = "loading..."
        // With toasts on and the network-error view off, both failure paths report through doError
        // the same way.
        val isErrorToast = true
        val isShowNetWorkError = false
        req.type = 0
        //发起请求
        viewModelScope.launch {
            //如果需要弹窗 就显示弹窗
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            appViewModel.postSocket(
                MsgBody(
                    Cmd.activate,
                    req,
                    onSucc = {
                        //请求成功，关闭弹窗
                        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                        try {
                            val json = it.json
                            val type = object : TypeToken<RespBaseUserInfo>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            val resp: RespBaseUserInfo =
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                    JSON.parseObject(json, type)
                                } else {
                                    JSON.parseObject("{}", type)
                                }
                            // Reached only when parsing did not throw.
                            GlobalScope.launch(Dispatchers.Main) {
                                CacheAppUrlUtil.setOpen(true)
                            }
                        } catch (e: Exception) {
                            // Any parse failure is reported as a fixed code -1 exception instead
                            // of the parser's own error.
                            GlobalScope.launch(Dispatchers.Main) {
                                appViewModel.doError(isErrorToast, AppException(-1, "Poor signal, try later."), isShowNetWorkError)
                            }
                        }
                    },
                    onFail = {
                        //请求失败，关闭弹窗，显示错误信息
                        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                        appViewModel.doError(isErrorToast, it, isShowNetWorkError)
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                    }
                )
            )
        }
    }
}
