/*
 * Sends a socket command through the shared appViewModel and turns the JSON reply into a RespList
 * of the caller's element type, handing it to cb on the main thread. When isShowDialog is set, a
 * loading dialog is posted before sending and dismissed first thing in both the success and the
 * failure callback of the MsgBody. A parse exception reports a generic error through
 * appViewModel.doError and passes null to cb, while a transport failure goes straight to doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * T is reified so the TypeToken below can capture RespList<T> with its real element type; cb is
 * noinline because it is captured inside the MsgBody lambdas.
 */
inline fun <reified T> BaseViewModel.postOrderSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = false,
    showNetWorkError: Boolean = false,
    noinline cb: (resultBean: RespList<T>?) -> Unit
) {
    if (isShowDialog) {
        // postValue lets this run off the main thread.
        loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(MsgBody(cmd, baseReq,
        {
            if (isShowDialog) {
                loadingChange.dismissDialog.postValue(false)
            }
            try {
                // 解析 JSON 数据
                var resultBean: RespList<T>? = null
                if (RespList::class == RespEmpty::class) {
                    resultBean = RespEmpty() as RespList<T>
                } else {
                    // The anonymous TypeToken subclass keeps the full generic type available at
                    // runtime for fastjson.
                    val type = object : TypeToken<RespList<T>>() {}.type
                    val content = it.json
                    resultBean =
                        if (!TextUtils.isEmpty(content) && content.startsWith("{")) {
                            JSON.parseObject(content, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                }
                // cb runs on the main thread so it can update UI.
                GlobalScope.launch(Dispatchers.Main) {
                    cb(resultBean)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    cb(null)
                }
            }
        },
        {
            if (isShowDialog) {
                loadingChange.dismissDialog.postValue(false)
            }
            // In this branch cb is not invoked; only the error is reported.
            appViewModel.doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        }
    ))
}
