/*
 * Requests the pick filter list over the app's socket and publishes the outcome to observers as a
 * ResultState. getFliters wraps a command and an empty BaseReq in a MsgBody and hands it to
 * appViewModel.postSocket with two callbacks. The first callback turns the reply JSON into
 * RespPickFliter, and the second receives an AppException. Both callbacks write to respList only
 * through coroutines on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespPickFliter
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class PickFliterViewModel:BaseViewModel() {

    /**
     * Each getFliters call leads to one success state or one error state being set here.
     */
    var respList = MutableLiveData<ResultState<RespPickFliter>>()

    fun getFliters() {
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        val resultState = respList
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            // The first lambda handles a reply and the second handles a failure reported by the
            // socket layer.
            appViewModel.postSocket(MsgBody(Cmd.pickFliter,
                    BaseReq(),
                    { it: NetInfoResponse ->
                        if (isShowDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            val result: RespPickFliter = if (RespPickFliter::class == RespEmpty::class) {
                                RespEmpty() as RespPickFliter
                            } else {
                                val json = it.json
                                val type = object : TypeToken<RespPickFliter>() {}.type
                                // Anything that is not a JSON object is parsed as an empty object
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                    // If parsing throws, the catch below reports a fixed message
                                    // with code -1 in place of the parser's own error.
                                    JSON.parseObject<RespPickFliter>(json, type)
                                } else {
                                    JSON.parseObject<RespPickFliter>("{}", type)
                                }
                            }
                            // paresResult runs on the main dispatcher, so the LiveData is written
                            // from the main thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresResult(result)
                            }
                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresException(AppException(-1, "Poor signal, try later."))
                            }
                        }
                    },
                    { it: AppException ->
                        if (isShowDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        // The flags ask doError to show the error but not a network error, and the
                        // same exception is then passed on to observers.
                        appViewModel.doError(showError, it, showNetWorkError)
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresException(it)
                        }
                    }))
        }
    }
}
