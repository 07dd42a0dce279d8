/*
 * Sends a command and request over the socket through the shared appViewModel and feeds the reply
 * into LiveData. The first callback turns the reply's JSON into T and posts it to resultState. The
 * second reports the error and posts it to errorResultState. Both hide the loading dialog when it
 * was shown. Results are posted from GlobalScope on the main dispatcher, so they do not depend on
 * this view model's scope.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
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
import me.hgj.jetpackmvvm.state.paresResult

/**
 * 请求数据 通过 Socket
 * 可传递数据
 */
inline fun <reified T : Any> BaseViewModel.likeUserPostSocket(
    isShowDialog: Boolean = true,
    loadingMessage:String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    resultState: MutableLiveData<ResultState<T>>,
    errorResultState: MutableLiveData<ResultState<T>>
) {
    if (isShowDialog) {
        loadingChange.showDialog.postValue( loadingMessage)
    }

    appViewModel.postSocket(
        MsgBody(
            cmd, baseReq,
            {
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // When T is RespEmpty the reply body is never read and a fresh RespEmpty is
                    // used.
                    val fromJson: T = if (RespEmpty::class.java.equals(T::class.java)) {
                        RespEmpty() as T
                    } else {
                        val json = it.json
                        // The anonymous TypeReference subclass captures the full reified type of
                        // T, including its type arguments.
                        val type = object : TypeReference<T>() {}.type
                        // Only an object body is parsed; anything else falls back to an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<T>(json, type)
                        } else {
                            JSON.parseObject<T>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) { resultState.paresResult(fromJson) }
                }catch (e:Exception){
                    // Any parse or cast failure becomes an AppException with code -1 and a fixed
                    // message, and the original exception is dropped.
                    GlobalScope.launch(Dispatchers.Main) { errorResultState.paresException(AppException(-1,"Poor signal, try later.")) }
                }
            },
            {
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // The two flags are passed to the shared error handler, and the error is still
                // always posted to errorResultState.
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) { errorResultState.paresException(it) }
            }
        )
    )

}
