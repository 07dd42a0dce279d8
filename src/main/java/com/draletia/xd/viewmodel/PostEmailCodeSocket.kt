/*
 * Sends a socket request with a command code and request body, and can show a loading dialog until
 * a reply or failure arrives. A reply is parsed into the reified type T, then sucess runs on the
 * main thread. A parse failure or transport error goes to appViewModel.doError with the given
 * toast flags.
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

inline suspend fun <reified T : Any> BaseViewModel.postEmailCodeSocket(
    //请求结果响应处理-是否显示dialog
    isShowDialog: Boolean,
    //请求结果响应处理-dialog 请求提示
    loadingMessage: String,
    //请求操作码 cmd
    cmd: Int,
    //请求打包体
    baseReq: BaseReq,
    //异常错误处理-- 是否 toast 错误
    showError: Boolean = true,
    //异常错误处理-- 是否 toast 网络错误
    showNetWorkError: Boolean = true,
    //执行成功响应
    noinline sucess: () -> Unit
) {
    //是否需要展示 loading
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    //发起 socket 请求
    appViewModel.postSocket(MsgBody(cmd, baseReq, {
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        try {
            // RespEmpty needs no parsing, so an instance is made directly; reified T is what makes
            // this class check and the TypeToken below possible.
            val data: T = if (T::class == RespEmpty::class) {
                RespEmpty() as T
            } else {
                val json = it.json
                val type = object : TypeToken<T>() {}.type
                // Only a non-empty body starting with { is parsed; anything else, e.g. an array
                // like [1], is parsed as {} so T comes back with default fields instead of
                // throwing.
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<T>(json, type)
                else JSON.parseObject<T>("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) {
                data
                sucess()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
            }
        }
    }, {
        //关闭 loading
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        //异常拦截处理
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }))
}
