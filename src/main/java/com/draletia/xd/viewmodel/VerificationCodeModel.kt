/*
 * Fetches a RespAcCode over the app-wide socket and publishes the outcome through respAcCode.
 * getAcCode sends the Cmd.acCode command with an empty BaseReq. The reply callback parses the
 * returned JSON, and the failure callback reports the error. Both paths post their LiveData
 * updates on the main dispatcher, so observers receive them on the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespAcCode
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class VerificationCodeModel :BaseViewModel(){
    /**
     * Holds null until a callback fires, then a success state with the parsed entity or an error
     * state.
     */
    var respAcCode = MutableLiveData<ResultState<RespAcCode>>()

    fun getAcCode() {
        val acCode = Cmd.acCode
        val req = BaseReq()
        viewModelScope.launch {
            // MsgBody takes the request plus two lambdas: the first handles a reply and the second
            // handles a failure.
            getAppViewModel().postSocket(MsgBody(acCode, req, {

                try {
                    val mEntity: RespAcCode =
                        if ((RespAcCode::class.java as Any) == RespEmpty::class.java) {
                            RespEmpty() as RespAcCode
                        } else {
                            val json = it.json
                            val type = object : TypeToken<RespAcCode>() {}.type
                            // only JSON objects are parsed, anything else yields an empty entity
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject(json, type)
                            } else {
                                // Parsing "{}" gives a RespAcCode with default fields instead of
                                // null, so a non-object reply is still posted as success.
                                JSON.parseObject("{}", type)
                            }
                        }
                    GlobalScope.launch(Dispatchers.Main) {
                        respAcCode.paresResult(mEntity)
                    }

                } catch (exception: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Any parse error becomes this fixed code -1 message, so observers never
                        // see the original exception's detail.
                        respAcCode.paresException(
                            AppException(-1, "Poor signal, try later.")
                        )
                    }

                }
            }, {
                // The app-level handler is told about the failure before it is posted to this
                // screen's LiveData.
                getAppViewModel().doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                    respAcCode.paresException(it)
                }
            }))

        }
    }
}
