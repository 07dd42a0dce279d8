/*
 * Sends a command over the socket and routes its reply into LiveData. It may show a loading
 * dialog, then builds a MsgBody from cmd, baseReq and two callbacks, and passes it to
 * appViewModel.postSocket. On success, the reply JSON is parsed into T and sent to resultState. On
 * failure, the error goes to appViewModel.doError and to errorState. The function must be inline
 * with a reified T so that T::class and TypeToken<T> can see the real type.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/**
 * 泛型传递的是接口数据基类 类型
 */
suspend inline fun  <reified T : Any> sendInfoRequest(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    resultState: MutableLiveData<ResultState<T>>,
    errorState: MutableLiveData<ResultState<T>>
) {
    // The dialog is shown before the message is posted, so that the dismissal in either callback
    // comes after it.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)


    //请求体标准相关
    val msgBody = MsgBody(cmd, baseReq, { response ->
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

        try {
            // With T = RespEmpty the reply body is ignored, so commands that return no data cannot
            // fail to parse.
            val baseResp = if (T::class == RespEmpty::class) RespEmpty() as T else {
                val json = response.json
                // Because T is reified, the token holds the caller's concrete type, including any
                // generic arguments.
                val type: Type = object : TypeToken<T>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<T>(json, type)
                } else {
                    JSON.parseObject<T>("{}", type)
                }
            }

            GlobalScope.launch(Dispatchers.Main) {
                resultState.paresResult(baseResp)
            }
        } catch (e: Exception) {
            // A parse failure goes only to errorState as code -1, without calling doError, unlike
            // a transport failure.
            GlobalScope.launch(Dispatchers.Main) {
                errorState.paresException(AppException(-1, "Poor signal, try later."))
            }
        }

    }, {
        // On a transport failure, the dialog is closed, doError is told whether to show the error,
        // and then the original exception reaches errorState.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            errorState.paresException(it)
        }
    })

    // This function returns once the message is posted, and results arrive later through the
    // callbacks.
    appViewModel.postSocket(msgBody)
}
