/*
 * Sends payment information over the app socket and delivers the reply as a typed object. As in
 * the failure report, cmd and baseReq go into a MsgBody whose lambdas dismiss the loading dialog
 * first. On success the reply's json is parsed into T, and either the result or an error code is
 * posted to the main thread. Because the function is inline with a reified T, the generic type can
 * be read at runtime.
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

/**
 * 提交支付信息
 *
 * @param isShowDialog         是否显示加载框
 * @param loadingMessage       加载框提示内容
 * @param showError            是否显示错误吐司
 * @param showNetWorkError     是否显示错误界面
 * @param sucess       成功回调
 * @param error        失败回调
 */
inline fun <reified T> submitPayMsgPostSocket(
    isShowDialog: Boolean = true,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    noinline sucess: ((T) -> Unit)? = null,
    noinline error: ((Int) -> Unit)? = null,
) {
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            { resp ->
                //网络请求成功 关闭弹窗
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                try {
                    var t: T? = null
                    // RespEmpty is built directly instead of being parsed, so callers that expect
                    // no body skip JSON handling.
                    if (T::class.java == RespEmpty::class.java) {
                        t = RespEmpty() as T
                    } else {
                        // The anonymous TypeToken subclass keeps T's full generic type, for
                        // example List<Item>, and fastjson then parses with that Type.
                        val type = object : TypeToken<T>() {}.type
                        val json: String = resp.json
                        // An empty body, or one starting with neither "{" nor "[", is parsed as
                        // "{}", so sucess gets a default T.
                        if (TextUtils.isEmpty(json) || (!json.startsWith("{") && !json.startsWith("["))) {
                            t = JSON.parseObject("{}", type)
                        } else {
                            t = JSON.parseObject(json, type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        sucess?.invoke(t!!)
                    }
                } catch (e: Exception) {
                    // A parse or cast failure is reported as the code of an AppException built
                    // with -1, not as an error from the socket.
                    GlobalScope.launch(Dispatchers.Main) {
                        error?.invoke(
                            AppException(
                                -1, "Poor signal, try later."
                            ).errCode
                        )
                    }
                }
            },
            { exception ->
                //如果需要再这里对错误/异常等统一处理 可以在此处处理
                //关闭弹窗
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                // Socket failures pass their own errCode to error, after the shared error display.
                appViewModel.doError(showError, exception, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    error?.invoke(exception.errCode)
                }
            },
        )
    )
}
