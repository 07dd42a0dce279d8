/*
 * Sends a socket command and unwraps the user info from the response JSON before calling the
 * caller's result callback. A loading dialog is optionally shown before the request and dismissed
 * on both success and failure. The success lambda parses the response with fastjson and runs the
 * result on the main dispatcher. A parsing exception, or a failed request, instead runs the error
 * callback on the main dispatcher. If error is not given, it defaults to the no-op
 * userInfoErrorIgnored.
 */
package com.draletia.xd.base

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *发起请求 请求将会经过[AppViewModel.postSocket]相关的处理,并将结果使用[userInfoSuccessHandler]使用包装
 */
fun AppViewModel.getUserInfoSocket(
    isShowDialog: Boolean,//是否显示等待框
    viewModel: BaseViewModel,//当前的ViewModel
    loadingMessage: String,//等待框显示的文字
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,//是否显示Toast
    showNetWorkError: Boolean,//是否显示网络异常
    result: ResultPageHandler,//成功回调
    error: Error = userInfoErrorIgnored//错误回调
) {
    viewModel.viewModelScope.launch {
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(cmd, baseReq,
                userInfoSuccessHandler(isShowDialog, viewModel, result, error),
                {
                    if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, it, showNetWorkError)
                    // A failed request reports through doError first, then also runs the caller's
                    // error callback.
                    GlobalScope.userInfoErrorLaunch(error)
                })
        )
    }
}

val userInfoErrorIgnored: Error = {
}


private typealias ResultPageHandler = RespUserInfo.() -> Unit

private typealias Error = () -> Unit

private fun userInfoSuccessHandler(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    result: ResultPageHandler,
    error: Error
): NetSuccess = {
    if (isShowDialog) {
        // The dialog is dismissed before parsing, so it closes even when parsing throws.
        viewModel.loadingChange.dismissDialog.postValue(false)
    }

    try {
        val respBase: RespBaseUserInfo = if (RespBaseUserInfo::class == RespEmpty::class) {
            RespEmpty() as RespBaseUserInfo
        } else {
            val json = this.json
            // The anonymous TypeToken subclass keeps the generic type at runtime for the parser.
            val type = object : TypeToken<RespBaseUserInfo>() {}.type
            //非JSON对象时按空对象解析
            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
            else JSON.parseObject("{}", type)
        }
        // The result runs only when userInfo is non-null. A null userInfo calls neither result nor
        // error.
        GlobalScope.launch(Dispatchers.Main) {
            respBase.userInfo?.let {
                result.invoke(it)
            }
        }
    } catch (e: Exception) {
        // Any exception while parsing is turned into an error callback on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            error.invoke()
        }
    }
}

private fun CoroutineScope.userInfoErrorLaunch(
    error: Error
) {
    launch(Dispatchers.Main) {
        error.invoke()
    }
}
