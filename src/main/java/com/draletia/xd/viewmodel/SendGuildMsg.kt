package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGuild
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

// Sends [cmd] over the socket; the parsed reply goes to reState, failures go to errorState.
inline fun <reified T : RespGuild> sendGuildMsg(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    data: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    reState: MutableLiveData<ResultState<Any>>,
    errorState: MutableLiveData<ResultState<Any>>
) {
    // postValue lets show and dismiss run from whatever thread calls the socket callbacks.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    getAppViewModel().postSocket(MsgBody(cmd, data, {
        // Dismissed before parsing, so a parse failure still closes the dialog.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            val realData = if (T::class.java == RespEmpty::class.java) RespEmpty() as T else {
                val json = it.json
                // TypeToken keeps T's generic arguments; this needs T reified, which the inline
                // function allows.
                val type = object : TypeToken<T>() {}.type
                // Only objects are parsed; anything else falls back to an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<T>(json, type)
                else JSON.parseObject<T>("{}", type)
            }
            // Results are set on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                reState.paresResult(realData)
            }
        } catch (e: Exception) {
            // Parse failures reach errorState as code -1 with a fixed message; the caught exception
            // is dropped.
            GlobalScope.launch(Dispatchers.Main) {
                errorState.paresException(
                    AppException(
                        -1,
                        "Poor signal, try later."
                    )
                )
            }
        }
    }, {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        // The app view model handles the error first; errorState then gets it unchanged.
        getAppViewModel().doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            errorState.paresException(
                it
            )
        }
    }))
}
