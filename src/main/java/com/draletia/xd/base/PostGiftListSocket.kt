/*
 * Sends a command over the app socket via appViewModel.postSocket and hands the decoded reply to
 * success on the main thread, optionally showing a loading dialog on baseViewModel until either
 * callback of the MsgBody runs. The reply callback decodes it.json into T with fromJsonToNetInfo,
 * or creates RespEmpty without parsing when T is RespEmpty. Any exception there becomes an
 * AppException with code -1 passed to doError. The error callback forwards its error to doError
 * unchanged.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend inline fun <reified T : Any> postGiftListSocket(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,

    crossinline success: (T) -> Unit
) {
    if (isShowDialog) {
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq, {
            if (isShowDialog) { baseViewModel.loadingChange.dismissDialog.postValue(false) }
            try {
                // The check compares classes exactly, so a subclass of RespEmpty still goes
                // through JSON parsing.
                val t: T = if (T::class == RespEmpty::class) {
                    RespEmpty() as T
                } else {
                    appViewModel.fromJsonToNetInfo(it.json)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    success(t)
                }
            } catch (e: java.lang.Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    appViewModel.doError(showError, AppException(-1,"Poor signal, try later."), showNetWorkError)
                }
            }

        }, {
            if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        }))
}
inline fun <reified T> AppViewModel.fromJsonToNetInfo(json: String): T {
    var bean: T
    // The anonymous subclass keeps the full generic type, so a T such as List<Item> is parsed with
    // its element type.
    val type = object : TypeToken<T>() {}.type
    // Anything that isn't a JSON object is parsed as an empty object
    bean = if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<T>(
        json,
        type
    ) else JSON.parseObject<T>("{}", type)
    return bean
}
