/*
 * Sends three socket requests through the shared appViewModel and routes each reply to a different
 * consumer. getActiviteTask parses the reply into RespActiviteTask and publishes success or
 * failure through respActiviteTask. receiveAward shows a loading dialog, closes it on either
 * outcome and calls the caller's callback on success. cleanMsg resets the shared userTaskNumber on
 * success. Each request is launched in viewModelScope, and each result is delivered by a coroutine
 * launched on the Main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqActiviteTask
import com.draletia.xd.model.request.ReqMsgClean
import com.draletia.xd.model.request.ReqReceiveAward
import com.draletia.xd.model.response.RespActiviteTask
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

class ActiviteTaskViewModel : BaseViewModel() {
    /**
     * Observers get a success state from paresResult or an error state from paresException; it
     * holds nothing until the first reply or error arrives.
     */
    var respActiviteTask: MutableLiveData<ResultState<RespActiviteTask>> = MutableLiveData()

    fun getActiviteTask(req: ReqActiviteTask){
        var cmd = Cmd.activiteTask
        var ok = respActiviteTask
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                try {
                    // only the empty response type skips JSON parsing
                    val data = if ((RespActiviteTask::class.java as Any) == RespEmpty::class.java) {
                        RespEmpty() as RespActiviteTask
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespActiviteTask>() {}.type
                        // A blank reply, or one not starting with "{" such as an array or plain
                        // text, is parsed as "{}". That yields an object with default fields
                        // instead of an error; other parse exceptions fall through to the catch
                        // block.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespActiviteTask>(json, type)
                        else JSON.parseObject<RespActiviteTask>("{}", type)
                    }
                    // The result is posted from a coroutine on the Main dispatcher rather than
                    // from inside the socket callback.
                    GlobalScope.launch(Dispatchers.Main) { ok.paresResult(data) }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Any parse failure is reported as code -1 with a fixed message, so
                        // observers never see the original exception.
                        ok.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
                // Network errors go to doError first and are then forwarded to observers
                // unchanged.
                GlobalScope.launch(Dispatchers.Main) { ok.paresException(error) }
            }))
        }
    }

    fun receiveAward(req: ReqReceiveAward, result:()->Unit){
        var cmd = Cmd.receiveAward
        viewModelScope.launch {
            // The dialog is dismissed in both the success and error callbacks, so every reply
            // closes it.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    // empty responses skip JSON parsing and yield a new RespEmpty
                    if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                        RespEmpty()
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespEmpty>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                        else JSON.parseObject<RespEmpty>("{}", type)
                    }
                    // The parsed value is discarded; the callback takes no arguments and only
                    // signals success.
                    GlobalScope.launch(Dispatchers.Main) { result.invoke() }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // On failure only a toast is shown, and the caller's callback is not
                        // invoked.
                        appViewModel.sToast(AppException(-1, "Poor signal, try later.").errorMsg)
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, error, false)
                // Server or network errors are both passed to doError and shown as a toast of
                // their message.
                GlobalScope.launch(Dispatchers.Main) { appViewModel.sToast(error.errorMsg) }
            }))
        }
    }

    fun cleanMsg(){
        val req = ReqMsgClean()
        req.type = 10
        var cmd = Cmd.claenAgencyMsg
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                try {
                    // empty responses skip JSON parsing and yield a new RespEmpty
                    if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                        RespEmpty()
                    } else {
                        val json = response.json
                        val type = object : TypeToken<RespEmpty>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                        else JSON.parseObject<RespEmpty>("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // Setting the shared counter to zero lets any observer of
                        // appViewModel.userTaskNumber see the cleared state after a successful
                        // clean.
                        appViewModel.userTaskNumber.postValue(0)
                    }
                } catch (e: Exception) {
                    // A parse failure leaves userTaskNumber unchanged and only shows a toast.
                    GlobalScope.launch(Dispatchers.Main) { appViewModel.sToast(AppException(-1, "Poor signal, try later.").errorMsg) }
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) { }
            }))
        }
    }
}
