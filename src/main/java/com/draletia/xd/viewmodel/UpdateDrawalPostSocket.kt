/*
 * Sends a withdrawal-update command over the shared socket and reports completion through a plain
 * callback instead of LiveData. The success lambda closes the dialog if one was shown, builds a
 * RespEmpty and runs cb on the main thread. If that step throws, it reports a fixed error through
 * appViewModel.doError instead. The error lambda closes the dialog and passes the socket's
 * exception straight to doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * showError and showNetWorkError only ever reach doError. cb is called solely on a successful
 * reply.
 */
fun WithdrawalViewModel.updateDrawalPostSocket(isShowDialog: Boolean,
                                               model: BaseViewModel,
                                               loadingMessage: String,
                                               cmd: Int,
                                               baseReq: BaseReq,
                                               showError: Boolean,
                                               showNetWorkError: Boolean,
                                               cb: () -> Unit) {
    if (isShowDialog){
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            //成功回调
            {
                // Dismissal is posted only when a dialog was requested, which mirrors the show
                // step at the top.
                if (isShowDialog) {
                    //dismissDialog
                     model.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // Empty responses skip JSON parsing and yield a new RespEmpty
                    val ret: Any = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                        RespEmpty()
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespEmpty>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                        else JSON.parseObject<RespEmpty>("{}", type)
                    }
                    // cb runs on the main thread through GlobalScope, so it may touch views. It is
                    // not tied to any lifecycle, and it still runs after the screen has gone away.
                    GlobalScope.launch(Dispatchers.Main) {
                        cb()
                    }
                } catch (e: Exception) {
                    // Any exception while building the response becomes an AppException with code
                    // -1 and a fixed message. That error is delivered on the main thread, and cb
                    // is not called.
                    GlobalScope.launch(Dispatchers.Main) {
                        //返回内容解析异常
                        appViewModel.doError(showError,AppException(-1,"Poor signal, try later."),showNetWorkError)
                    }
                }
            },
        {
            if (isShowDialog) {
                //dismissDialog
                model.loadingChange.dismissDialog.postValue(false)
            }
            // On socket failure cb is never invoked. The received error goes to doError directly,
            // on the thread that runs this handler.
            appViewModel.doError(showError,it,showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        }))
}
