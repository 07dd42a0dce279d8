/*
 * Sends one socket request built from cmd and baseReq, turns the reply's JSON into a
 * RespBaseUserInfo, and passes it to MainViewModel on the main thread. The loading dialog, if
 * requested, is shown before the send and dismissed first thing in both callbacks. Parse
 * exceptions go to shareSourcePoorSignal, while transport failures go to appViewModel.doError with
 * the caller's two error flags.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Sends cmd with baseReq over the socket and hands the parsed RespBaseUserInfo to
 * mainViewModel.shareSourceSetUserInfo.
 */
class ShareSourcePost(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val mainViewModel: MainViewModel,
) {
    /**
     * Being an operator, an instance can be called like a function. The outcome is not returned
     * here but delivered later through the onSucc or onFail callback.
     */
    suspend operator fun invoke() {
        // postValue is used so the dialog state can be set from any thread.
        if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(MsgBody(cmd, baseReq,
            onSucc = {
                if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                try {
                    val respObj = RespBaseUserInfo::class

                    val result = if (respObj == RespEmpty::class) RespEmpty() as RespBaseUserInfo else {
                        val json = it.json
                        val token = object : TypeToken<RespBaseUserInfo>() {}.type

                        // A body that is empty or does not open with a brace, such as "[]" or
                        // "ok", is parsed as "{}". That yields a RespBaseUserInfo whose fields
                        // keep their defaults, rather than a parse error.
                        if (TextUtils.isEmpty(json) || !json.startsWith("{")) {
                            JSON.parseObject<RespBaseUserInfo>("{}", token)
                        } else {
                            JSON.parseObject<RespBaseUserInfo>(json, token)
                        }
                    }
                    // The handoff runs on Dispatchers.Main, so shareSourceSetUserInfo runs on the
                    // main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        mainViewModel.shareSourceSetUserInfo(result)
                    }
                } catch (e: Exception) {
                    // Any exception thrown while parsing goes to shareSourcePoorSignal instead
                    // of the success path.
                    GlobalScope.launch(Dispatchers.Main) {
                        mainViewModel.shareSourcePoorSignal()
                    }
                }
            },
            onFail = {
                if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {

                }
            }
        ))
    }
}
