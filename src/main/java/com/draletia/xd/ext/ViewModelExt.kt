/*
 * Extension helpers let a BaseViewModel send a socket command through appViewModel and get a typed
 * reply, or run blocking work off the main thread. The callback form of postSocket shows and
 * dismisses the loading dialog, parses the reply's json into T with fastjson, and hands success or
 * failure to the caller on Dispatchers.Main. The LiveData form feeds those same callbacks into a
 * ResultState. executeResponse unwraps a BaseResponse or throws, and launch runs a block on
 * Dispatchers.IO.
 */
package com.draletia.xd.ext

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/**
 * Inline and reified so that T::class and TypeToken<T> see the caller's real type.
 */
inline fun <reified T : Any> BaseViewModel.postSocket(
    cmd: Int,
    baseReq: BaseReq,
    crossinline onSucc: (T) -> Unit,
    crossinline onFail: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "loading...",
    showError: Boolean = true,
    showNetWorkError: Boolean = false
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                {
                    if (isShowDialog) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                    try {
                        // A RespEmpty target skips parsing entirely, so a reply with no body still
                        // counts as success.
                        val data: T = if (T::class == RespEmpty::class) {
                            RespEmpty() as T
                        } else {
                            val json = it.json
                            val type = object : TypeToken<T>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                // For example, an empty json or "[1]" falls through to the "{}"
                                // branch and yields a T built from an empty object.
                                JSON.parseObject<T>(json, type)
                            } else {
                                JSON.parseObject<T>("{}", type)
                            }
                        }
                        // onSucc runs in its own coroutine, so an exception it throws is not
                        // caught below and never turns into onFail.
                        GlobalScope.launch(Dispatchers.Main) {
                            onSucc(data)
                        }
                    } catch (e: Exception) {
                        // Every parse failure is reported as code -1 with a fixed message, and the
                        // original exception is dropped.
                        GlobalScope.launch(Dispatchers.Main) {
                            onFail(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                {
                    if (isShowDialog) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                    // doError is called before onFail and gets the showError and showNetWorkError
                    // flags.
                    appViewModel.doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        onFail(it)
                    }
                }
            )
        )
    }
}

inline fun <reified T : Any> BaseViewModel.postSocket(
    cmd: Int,
    baseReq: BaseReq,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "loading...",
    showError: Boolean = true,
    showNetWorkError: Boolean = false
): Job {
    // Success goes to paresResult and failure to paresException, so observers of resultState get
    // both outcomes.
    return postSocket<T>(
        cmd,
        baseReq,
        {
            resultState.paresResult(it)
        },
        {
            resultState.paresException(it)
        },
        isShowDialog,
        loadingMessage,
        showError,
        showNetWorkError
    )
}

suspend fun <T : Any> executeResponse(
    response: BaseResponse<T>,
    success: suspend CoroutineScope.(T) -> Unit,
) {
    coroutineScope {
        // A failed response throws AppException with its code and message, and coroutineScope
        // passes it on to the caller.
        if (response.isSucces) success(response.responseData) else throw AppException(
            response.responseCode,
            response.responseMsg, response.responseMsg
        )
    }
}

fun <T> BaseViewModel.launch(
    block: () -> T?,
    success: (T?) -> Unit,
    error: (Throwable) -> Unit = {}
) {
    viewModelScope.launch {
        runCatching {
            // Only block runs on IO. success and error run back in viewModelScope's context, and a
            // null result is passed on as null.
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            success(it)
        }.onFailure {
            error.invoke(it)
        }
    }
}
