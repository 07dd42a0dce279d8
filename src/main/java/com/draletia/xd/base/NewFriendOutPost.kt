/*
 * Sends a command over the app socket and stores the parsed reply in newFriendOut. The loading
 * dialog shown first is dismissed in both the reply lambda and the failure lambda, and both paths
 * report problems through doError with the caller's two flags.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespNewFriendOut
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun AppViewModel.postNewFriendOut(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean
) {
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)

    getAppViewModel().postSocket(msgBody = MsgBody(cmd, baseReq, { it: NetInfoResponse ->
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            // Parsing is skipped only if RespNewFriendOut is RespEmpty itself; otherwise json that
            // is empty or does not begin with "{", such as "[1]" or " {...}" with a leading space,
            // is parsed as "{}".
            var resp: RespNewFriendOut = if (RespNewFriendOut::class == RespEmpty::class) {
                RespEmpty() as RespNewFriendOut
            } else {
                val json = it.json
                val type = object : TypeToken<RespNewFriendOut>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespNewFriendOut>(json, type)
                } else {
                    JSON.parseObject<RespNewFriendOut>("{}", type)
                }
            }
            // The assignment runs on the main dispatcher. A parse or cast exception above never
            // gets here; the catch reports it as AppException code -1 instead.
            GlobalScope.launch(Dispatchers.Main) {
                newFriendOut.value = resp
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                getAppViewModel().doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
            }

        }
    }, {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        getAppViewModel().doError(showError,it,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }))
}
