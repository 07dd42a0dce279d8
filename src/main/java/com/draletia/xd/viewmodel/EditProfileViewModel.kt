/*
 * Sends two socket requests, a user info update and a state list query, through the shared
 * appViewModel, and publishes each outcome into its own LiveData for the screen to observe. Each
 * request method launches in viewModelScope and wraps its request in a MsgBody with a success and
 * a failure callback. The success callback builds a response object and posts it as a result. The
 * failure callback reports the error to appViewModel and posts it as an exception. Every LiveData
 * update is dispatched to the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqSataeList
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespInfoStateList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class EditProfileViewModel : BaseViewModel() {
    /**
     * Observable text field for the UI, starting as "Secrecy" until the screen sets it.
     */
    var sex = StringObservableField("Secrecy")

    /**
     * Receives a success or error ResultState for each editMsg call.
     */
    var respEditMsg: MutableLiveData<ResultState<RespEmpty>> = MutableLiveData()
    /**
     * Receives a success or error ResultState for each stateList call.
     */
    var respStateList: MutableLiveData<ResultState<RespInfoStateList>> = MutableLiveData()

    fun editMsg(req: BaseReq) {
        // Captured so that callbacks running after the request post into this same LiveData.
        val resultState = respEditMsg
        viewModelScope.launch {
            appViewModel.postSocket(
                MsgBody(
                    Cmd.setUserInfo,
                    req,
                    { resp ->
                        try {
                            // Both sides of this class comparison are RespEmpty, so the condition
                            // is true and a fresh RespEmpty is returned without reading resp.json.
                            // Any reply therefore counts as success.
                            val respData: RespEmpty = if (RespEmpty::class == RespEmpty::class) {
                                RespEmpty()
                            } else {
                                val json = resp.json
                                val type = object : TypeToken<RespEmpty>() {}.type
                                // Responses that are not a JSON object are parsed as an empty object
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                    JSON.parseObject<RespEmpty>(json, type)
                                } else {
                                    JSON.parseObject<RespEmpty>("{}", type)
                                }
                            }
                            // The callback's thread is not fixed here, so paresResult is run on
                            // the Main dispatcher to update the LiveData from the main thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresResult(respData)
                            }
                        } catch (e: Exception) {
                            // Parsing failures are reported as AppException code -1 with a generic
                            // message, not as the caught exception.
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresException(
                                    AppException(
                                        -1,
                                        "Poor signal, try later."
                                    )
                                )
                            }
                        }
                    },
                    { msg ->
                        appViewModel.doError(true, msg, false)
                        // The error is first passed to appViewModel.doError, then posted to the
                        // LiveData on the main thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresException(msg)
                        }
                    }
                )
            )
        }
    }

    //State list
    fun stateList(req: ReqSataeList) {
        val resultState = respStateList
        viewModelScope.launch {
            appViewModel.postSocket(
                MsgBody(
                    Cmd.stateList,
                    req,
                    { resp ->
                        try {
                            // The classes differ, so the else branch parses the reply; the cast
                            // branch is not taken for this type.
                            val respData: RespInfoStateList = if (RespInfoStateList::class == RespEmpty::class) {
                                RespEmpty() as RespInfoStateList
                            } else {
                                val json = resp.json
                                // An anonymous TypeToken subclass keeps the full generic type at
                                // runtime, and that type is handed to fastjson for parsing.
                                val type = object : TypeToken<RespInfoStateList>() {}.type
                                // Responses that are not a JSON object are parsed as an empty object
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                    // For example, a reply beginning with "{" but malformed throws
                                    // here and ends in the -1 exception below.
                                    JSON.parseObject<RespInfoStateList>(json, type)
                                } else {
                                    JSON.parseObject<RespInfoStateList>("{}", type)
                                }
                            }
                            // Same main-thread posting as in editMsg.
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresResult(respData)
                            }
                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresException(
                                    AppException(
                                        -1,
                                        "Poor signal, try later."
                                    )
                                )
                            }
                        }
                    },
                    { msg ->
                        appViewModel.doError(true, msg, false)
                        // As in editMsg, the LiveData receives the error only after doError has
                        // been called.
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresException(msg)
                        }
                    }
                )
            )
        }
    }
}
