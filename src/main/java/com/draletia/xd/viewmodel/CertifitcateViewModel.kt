/*
 * Sends a certificate request over the app's shared socket channel and publishes the outcome to
 * the screen as a ResultState in LiveData. certifiPrice shows a loading dialog, then passes
 * appViewModel.postSocket a MsgBody that holds the command, the request, a success callback and an
 * error callback. Either callback dismisses the dialog and writes a result or an exception to
 * respCertifiPrice.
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

class CertifitcateViewModel : BaseViewModel() {

    /**
     * Observe this for each call's outcome; because it is a var, a caller that swaps the instance
     * after a call will not get that call's result, since certifiPrice captured the old one.
     */
    var respCertifiPrice = MutableLiveData<ResultState<RespEmpty>>()

    fun certifiPrice(req: BaseReq) {
        val cmd = Cmd.certificate
        // The LiveData is captured here, so the callbacks write to this instance even if the field
        // is reassigned later.
        val resultState = respCertifiPrice
        viewModelScope.launch {
            // The dialog is shown before sending and is dismissed in both callbacks.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req,
                { response: NetInfoResponse ->
                    loadingChange.dismissDialog.postValue(false)
                    // Any exception while building the result becomes an AppException with code -1
                    // and a fixed message, not the server's error.
                    try {
                        val result: RespEmpty = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                            RespEmpty()
                        } else {
                            val json = response.json
                            val type = object : TypeToken<RespEmpty>() {}.type
                            // Only JSON objects are parsed; anything else falls back to an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespEmpty>(json, type)
                            } else {
                                JSON.parseObject<RespEmpty>("{}", type)
                            }
                        }
                        // State updates are dispatched to Main, so the LiveData is set there
                        // whatever thread runs the callback.
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresResult(result)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresException(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                { error: AppException ->
                    loadingChange.dismissDialog.postValue(false)
                    // The error goes to the app-wide handler before it reaches this screen's
                    // state.
                    appViewModel.doError(true, error, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        // Network errors pass through unchanged, unlike parse failures, which get
                        // the generic message.
                        resultState.paresException(error)
                    }
                }
            ))
        }
    }


}
