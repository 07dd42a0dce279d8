/*
 * Sends a feedback request over the app's socket and delivers the reply as a ResultState on a
 * LiveData. feedBack shows a loading dialog, then hands appViewModel.postSocket a message body
 * with a success callback and an error callback. Each callback dismisses the dialog before it
 * publishes the outcome on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqProblem
import com.draletia.xd.model.response.RespEmpty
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

class FeedBackViewModel : BaseViewModel() {

    /**
     * Observers receive either a success holding the parsed ReqProblem or a failure carrying an
     * AppException.
     */
    var respProblem: MutableLiveData<ResultState<ReqProblem>> = MutableLiveData()

    fun feedBack(req: BaseReq) {
        // These flags are fixed, so the dialog is always shown and errors are reported with
        // showError true and showNetWorkError false.
        val isShowDialog = true
        val showError = true
        val showNetWorkError = false
        val cmd = Cmd.feedBack
        // the live data in use when the request is sent receives the result
        val resultState = respProblem
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(cmd, req, { it: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // ReqProblem and RespEmpty are distinct classes, so the JSON parse branch is
                    // the one that runs.
                    val data: ReqProblem = if (ReqProblem::class == RespEmpty::class) {
                        RespEmpty() as ReqProblem
                    } else {
                        val json = it.json
                        val type = object : TypeToken<ReqProblem>() {}.type
                        // anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<ReqProblem>(json, type)
                        } else {
                            JSON.parseObject<ReqProblem>("{}", type)
                        }
                    }
                    // The result is posted on the main dispatcher, whatever thread runs the
                    // callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { it: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // The error is reported through appViewModel first, and then the same exception is
                // passed to the live data.
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    resultState.paresException(it)
                }
            }))
        }
    }

}
