/*
 * Sends a socket command through the shared appViewModel and turns the reply into a ResultState on
 * LiveData. An optional loading dialog is shown before the post and hidden on both outcomes. The
 * reply's json is parsed into T with fastjson; success goes to resultState on the main thread. A
 * parse failure becomes an AppException with code -1 on errorState. A transport failure is passed
 * to appViewModel.doError first and then to errorState.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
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
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

/**
 * T is reified so that T::class.java and the anonymous TypeToken see the caller's concrete type at
 * runtime, which requires the function to be inline.
 */
inline fun <reified T : Any> tagListPostSocket(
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
    // postValue lets the dialog request be made from any thread.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, onSucc = {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val clazz: Any = T::class.java
            val result: T = when (clazz) { //为了提高解析速度，直接判断
                RespEmpty::class.java -> RespEmpty() as T
                else -> {
                    val json = it.json
                    val type = object : TypeToken<T>() {}.type
                    // A null, empty or non-object payload (for example "[]") is parsed as "{}", so
                    // the result is an empty T rather than an exception.
                    if (json.isNullOrEmpty() || !json.startsWith("{")) {
                        JSON.parseObject<T>("{}", type)
                    } else {
                        JSON.parseObject<T>(json, type)
                    }
                }
            }
            // LiveData.value may only be set on the main thread, while this callback may run
            // elsewhere.
            GlobalScope.launch(Dispatchers.Main) {
                resultState.value = ResultState.onAppSuccess(result)
            }
        } catch (e: Exception) {
            //Json转化异常
            GlobalScope.launch(Dispatchers.Main) {
                // Only parse errors land here, and they carry a fixed code -1 message rather than
                // the original exception.
                errorState.paresException(AppException(-1, "Poor signal, try later."))
            }
        }

    }, onFail = {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            // The same failure already went to doError above, so it may be shown there and also
            // observed through errorState.
            errorState.paresException(it)
        }
    }))
}
