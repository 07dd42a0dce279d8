/*
 * Requests version information over the app socket and reports the outcome through two LiveData
 * holders. run posts the loading message when the dialog flag is set, then hands postSocket a
 * success lambda and an error lambda. Under the same flag, both lambdas dismiss the dialog. The
 * success lambda parses the reply JSON into RespVersionInfo and posts it to successState. Parse
 * failures and socket errors go to errorState, and every LiveData update is launched on the main
 * dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespVersionInfo
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

@Suppress("DEPRECATION")
class GetVersionInfoPostSocket(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,

    private val successState: MutableLiveData<ResultState<RespVersionInfo>>,
    private val errorState: MutableLiveData<ResultState<RespVersionInfo>>
) {
    /**
     * Sends the request over the socket and posts the parsed result or the error to the live data.
     */
    fun run() {
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)

        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                { response ->
                    if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

                    try {
                        val resp = if (RespVersionInfo::class.java == RespEmpty::class.java) {
                            RespEmpty() as RespVersionInfo
                        } else {
                            val json = response.json
                            // The anonymous TypeToken subclass captures RespVersionInfo as the
                            // target type that fastjson's parseObject builds.
                            val type = object : TypeToken<RespVersionInfo>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespVersionInfo>(json, type)
                            } else {
                                JSON.parseObject<RespVersionInfo>("{}", type)
                            }
                        }
                        // The launch runs in GlobalScope, so it is not cancelled with this view
                        // model.
                        GlobalScope.launch(Dispatchers.Main) {
                            successState.paresResult(resp)
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing becomes an AppException with code -1 and a
                        // fixed message, so the caller sees it on errorState instead of a crash.
                        val error = AppException(-1, "Poor signal, try later.")
                        GlobalScope.launch(Dispatchers.Main) {
                            errorState.paresException(error)
                        }
                    }
                },
                {
                    if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

                    // Socket errors first go to the shared error handler with both display flags,
                    // then go unchanged to errorState.
                    appViewModel.doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        errorState.paresException(it)
                    }
                }
            )
        )
    }
}
