/*
 * Posts a socket request for cmd and req whose reply carries no payload, optionally with a loading
 * dialog. The success lambda dismisses the dialog and builds a RespEmpty. Any exception there
 * becomes a generic AppException reported on the main thread. The failure lambda dismisses the
 * dialog and reports its error directly.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * 发送 socket 请求
 */
inline fun AppViewModel.freshGameCodePostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    req: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false
) {
    // The dialog is posted before sending, so both callbacks dismiss it under the same flag.
    if (isShowDialog)
        model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd,req,
        { resp ->
            if (isShowDialog)model.loadingChange.dismissDialog.postValue(false)
            try {
                // Empty responses skip JSON parsing and yield a new RespEmpty
                val data = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                    RespEmpty()
                } else {
                    val json = resp.json
                    val type: Type = FreshGameCodeRespEmptyType().type
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespEmpty>(json, type)
                    } else {
                        JSON.parseObject<RespEmpty>("{}", type)
                    }
                }
                GlobalScope.launch(Dispatchers.Main) {

                }
            } catch (e: Exception) {
                // Exceptions from building the result are reported as code -1 with a fixed
                // message, through doError on the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    val error = AppException(-1, "Poor signal, try later.")
                    appViewModel.doError(showError, error, showNetWorkError)
                }
            }
        }, {
            // Transport failures reach doError directly with the error passed in, not a generic
            // one.
            if (isShowDialog)model.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {

            }
        }
    ))
}
