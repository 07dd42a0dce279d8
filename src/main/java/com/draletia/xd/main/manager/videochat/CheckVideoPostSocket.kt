/*
 * Sends one socket request through the shared appViewModel and turns its reply into a
 * RespChatCheckInfo passed to the caller's callbacks on the main thread. If requested, a loading
 * dialog is posted before sending and dismissed on both the reply and failure paths. A parse
 * exception and a transport failure both end in error(), but only a transport failure also goes
 * through appViewModel.doError for toasts.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespChatCheckInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * success receives the parsed object typed as Any?, so callers must cast it; error gets no
 * details, so callers cannot tell a parse failure from a transport failure.
 */
fun checkVideoPostSocket(isShowDialog : Boolean, mViewModel: BaseViewModel, dialogMsg : String, cmd : Int, req : BaseReq, isShowErrorToast : Boolean ,isShowNetWorkErrorToast : Boolean , success : (Any?) -> Unit, error : () -> Unit){
    if (isShowDialog) {
        mViewModel.loadingChange.showDialog.postValue(dialogMsg)
    }
    appViewModel.postSocket(MsgBody(cmd,req, {
        if (isShowDialog) {
            mViewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val result: Any? = if (RespChatCheckInfo::class == RespEmpty::class) {
                RespEmpty() as RespChatCheckInfo
            } else {
                // A null, empty or non-object body, such as "[]", gives a RespChatCheckInfo with
                // default fields rather than an exception.
                val json = it.json
                val type = object : TypeToken<RespChatCheckInfo>() {}.type
                // Only a JSON object is parsed; anything else falls back to an empty object
                if (!TextUtils.isEmpty(json) && json!!.startsWith("{")) {
                    JSON.parseObject<RespChatCheckInfo>(json, type)
                } else {
                    JSON.parseObject<RespChatCheckInfo>("{}", type)
                }
            }
            // Callbacks are switched to Dispatchers.Main so UI work inside them runs on the main
            // thread, whatever thread delivered the reply.
            GlobalScope.launch(Dispatchers.Main){
                success(result)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main){
                error()
            }
        }
    }, {
        if (isShowDialog) {
            mViewModel.loadingChange.dismissDialog.postValue(false)
        }
        // Toast behaviour for transport errors is decided by the two flags; error() still runs
        // afterwards either way.
        appViewModel.doError(isShowErrorToast,it,isShowNetWorkErrorToast)
        GlobalScope.launch(Dispatchers.Main) {//协程
            error()
        }
    }))
}
