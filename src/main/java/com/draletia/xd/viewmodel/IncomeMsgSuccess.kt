/*
 * Turns a raw network reply into a RespIncomMsg and publishes it through LiveData. After closing
 * any loading dialog, it parses the reply's JSON with fastjson, using IncomeMsgTypeToken for the
 * target type. It posts the parsed object to successState on the main thread; if parsing throws, a
 * fixed AppException is posted to errorState instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespIncomMsg
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class IncomeMsgSuccess(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val successState: MutableLiveData<ResultState<RespIncomMsg>>,
    private val errorState: MutableLiveData<ResultState<RespIncomMsg>>
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val resp: RespIncomMsg = if (RespIncomMsg::class == RespEmpty::class) {
                RespEmpty() as RespIncomMsg
            } else {
                val json = it.json
                val type = IncomeMsgTypeToken().type
                // Only a JSON object is parsed; anything else yields an empty response
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                else JSON.parseObject("{}", type)
            }
            // Parsing runs on the calling thread; only the LiveData update is moved to the main
            // thread.
            GlobalScope.launch(Dispatchers.Main) { successState.paresResult(resp) }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Any parse failure is reported with code -1 and this message, not with the
                // original exception's text.
                val exception = AppException(-1, "Poor signal, try later.")
                errorState.paresException(exception)
            }
        }
    }
}
