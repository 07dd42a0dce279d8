/*
 * Sends a chat command over the socket through the app-level view model and turns the outcome into
 * FriendsViewModel.chatSate. An optional loading dialog is shown before sending and dismissed in
 * both callbacks. A successful reply, or an exception while building its result, sets chatSate to
 * true on the main thread. The error callback reports the error and only sets false for error code
 * 813.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Returns as soon as the message is queued; the outcome arrives later through the two MsgBody
 * callbacks, with success handled by the first lambda and errors by the second.
 */
fun startChatPostSocket(
    isShowDialog: Boolean,
    loadingViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    viewModel: FriendsViewModel
) {
    if (isShowDialog) {
        loadingViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    getAppViewModel().run {
        postSocket(
            MsgBody(
                cmd,
                baseReq,
                {
                    // Dismiss only when a dialog was shown, so callers passing isShowDialog false
                    // never get a dismiss signal.
                    if (isShowDialog) {
                        loadingViewModel.loadingChange.dismissDialog.postValue(false)
                    }
                    try {
                        // An empty response type needs no parsing
                        val result: RespEmpty = if (RespEmpty::class == RespEmpty::class) {
                            RespEmpty()
                        } else {
                            val json = it.json
                            val type = object : TypeReference<RespEmpty>() {}.type
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespEmpty>(json, type)
                            } else {
                                JSON.parseObject<RespEmpty>("{}", type)
                            }
                        }
                        // The state is written in a coroutine on Dispatchers.Main rather than
                        // directly in the socket callback.
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.apply {
                                chatSate.value = result != null
                            }
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.apply {
                                chatSate.value = true
                            }
                        }
                    }
                },
                {
                    if (isShowDialog) {
                        loadingViewModel.loadingChange.dismissDialog.postValue(false)
                    }
                    // The error is reported first, then only errCode 813 sets chatSate to false;
                    // any other code leaves its current value unchanged.
                    doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (it.errCode == 813) {
                            viewModel.apply {
                                chatSate.value = false
                            }
                        }
                    }
                }
            )
        )
    }
}
