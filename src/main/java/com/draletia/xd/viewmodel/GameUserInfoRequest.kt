/*
 * Sends one socket request and delivers its result as a parsed RespGameFoodInfo through LiveData.
 * Calling invoke optionally posts a loading message, then hands the app view model's postSocket a
 * MsgBody that carries cmd, baseReq and two callbacks. The success callback closes the dialog,
 * parses the JSON payload with fastjson and posts it to requestSuccess. A failure to parse goes to
 * requestFail. The error callback closes the dialog, reports through doError and forwards the
 * exception to requestFail.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFoodInfo
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/**
 * Implements Function0<Unit>, so an instance can be passed wherever a () -> Unit is expected and
 * sends the request each time it is called.
 */
internal class GameUserInfoRequest(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val requestSuccess: MutableLiveData<ResultState<RespGameFoodInfo>>,
    private val requestFail: MutableLiveData<ResultState<RespGameFoodInfo>>
) : Function0<Unit> {
    override fun invoke() {
        if (isShowDialog) {
            // postValue, not setValue, lets invoke be called from a thread other than the main
            // thread.
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        getAppViewModel().postSocket(
            MsgBody(cmd, baseReq,
                { netResponse: NetInfoResponse ->
                    if (isShowDialog) {
                        // The dialog is closed before parsing, so it also closes when parsing
                        // throws.
                        viewModel.loadingChange.dismissDialog.postValue(false)
                    }
                    try {
                        val resp: RespGameFoodInfo = if (RespGameFoodInfo::class.java.equals(RespEmpty::class.java)) {
                            RespEmpty() as RespGameFoodInfo
                        } else {
                            val json = netResponse.json
                            val type = object : TypeToken<RespGameFoodInfo>() {}.type
                            // Payloads that are not a JSON object are parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespGameFoodInfo>(json, type)
                            } else {
                                // An empty or non-object payload still yields a RespGameFoodInfo
                                // with default field values instead of null.
                                JSON.parseObject<RespGameFoodInfo>("{}", type)
                            }
                        }
                        // The result is posted from a main-thread coroutine, so observers of
                        // requestSuccess run on the main thread.
                        GlobalScope.launch(Dispatchers.Main) { requestSuccess.paresResult(resp) }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Parse failures become an AppException with code -1 and a fixed
                            // message, and unlike transport errors they skip doError, so only
                            // requestFail observers see them.
                            requestFail.paresException(
                                AppException(-1, "Poor signal, try later.")
                            )
                        }
                    }
                },
                { exception: AppException ->
                    if (isShowDialog) {
                        viewModel.loadingChange.dismissDialog.postValue(false)
                    }
                    // Transport errors first go to the shared error handler with the caller's
                    // display flags, then to requestFail.
                    getAppViewModel().doError(showError, exception, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) { requestFail.paresException(exception) }
                })
        )
    }
}
