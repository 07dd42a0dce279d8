/*
 * Sends an invite request over the socket, decodes the reply into RespGameFirst, and passes it to
 * the caller's callback on the main thread. If the loading dialog was shown, it is closed on both
 * success and failure, and failures go to the shared error reporter.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFirst
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun sendInvite(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    dialogMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    isShowError: Boolean,
    isShowNetError: Boolean,
    owner: AppViewModel,
    cb: ((resp: RespGameFirst) -> Unit)
) {
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(dialogMessage)
    appViewModel.postSocket(
        MsgBody(
        cmd, baseReq, onSucc = {
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            try {
                val rp: RespGameFirst = if (RespGameFirst::class == RespEmpty::class) {
                    RespEmpty() as RespGameFirst
                } else {
                    val json = it.json
                    val type = object : TypeToken<RespGameFirst>() {}.type
                    // A blank reply or one that is not a JSON object decodes as an empty object,
                    // so only a malformed object reaches the catch below.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject<RespGameFirst>(json, type)
                    else
                        JSON.parseObject<RespGameFirst>("{}", type)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    // The stored invite code is cleared before the callback runs, so the callback
                    // already sees it empty.
                    owner.beInviteCode = ""
                    cb(rp)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    appViewModel.doError(isShowError, AppException(-1, "Poor signal, try later."), isShowNetError)
                }
            }
        },
        onFail = {
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(isShowError, it, isShowNetError)
            GlobalScope.launch(Dispatchers.Main) { }
        }
    ))
}
