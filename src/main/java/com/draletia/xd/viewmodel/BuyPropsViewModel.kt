/*
 * Fetches the props list and buys a prop over the app socket, exposing each outcome as LiveData.
 * Both public calls go through postSocket, which shows a loading dialog and sends a MsgBody
 * through appViewModel. On a reply it dismisses the dialog, parses the JSON into the reified type
 * and posts success or failure to the matching LiveData on the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqBuyProps
import com.draletia.xd.model.response.RespBuyProps
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespProps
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

class BuyPropsViewModel : BaseViewModel() {

    /**
     * Receives either the parsed RespProps or an exception state from getProps. The UI observes
     * both outcomes here.
     */
    var respProps: MutableLiveData<ResultState<RespProps>> = MutableLiveData()
    var respBuyProp: MutableLiveData<ResultState<RespBuyProps>> = MutableLiveData()

    fun getProps() {
        // Sends an empty BaseReq under Cmd.props, with the loading dialog shown.
        postSocket<RespProps>(
            cmd = Cmd.props,
            baseReq = BaseReq(),
            resultState = respProps, isShowDialog = true
        )
    }

    fun buyProps(req: ReqBuyProps) {
        postSocket<RespBuyProps>(
            cmd = Cmd.buyProps,
            baseReq = req,
            resultState = respBuyProp, isShowDialog = true
        )
    }

    /**
     * Sends [baseReq] over the app socket and posts the parsed reply (or the error) to [resultState]
     * on the main thread.
     */
    private inline fun <reified T> postSocket(
        cmd: Int,
        baseReq: BaseReq,
        resultState: MutableLiveData<ResultState<T>>,
        isShowDialog: Boolean,
        loadingMessage: String = "loading...",
        showError: Boolean = true,
        showNetWorkError: Boolean = false
    ) {
        // The coroutine only posts the dialog and hands the message to appViewModel. Every
        // LiveData update below is explicitly dispatched to Dispatchers.Main, whichever thread
        // runs the callbacks.
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, baseReq, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // When T is RespEmpty, no JSON is parsed, so the reply body is ignored
                    // entirely.
                    val data: T = if (T::class.java.equals(RespEmpty::class.java)) {
                        RespEmpty() as T
                    } else {
                        appViewModel.run {
                            val json = response.json
                            // Because T is reified, the TypeToken captures its full generic type,
                            // letting fastjson fill nested generic fields.
                            val type = object : TypeToken<T>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<T>(json, type)
                            } else {
                                // For example, an empty string or a JSON array reply yields a T
                                // holding only default field values rather than failing.
                                JSON.parseObject<T>("{}", type)
                            }
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(data)
                    }
                } catch (e: Exception) {
                    // Any parse or cast failure becomes AppException code -1 with a fixed message,
                    // and the original exception is dropped.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                if (isShowDialog) {
                    // The error path dismisses the dialog too, so it closes on both outcomes.
                    loadingChange.dismissDialog.postValue(false)
                }
                // showError defaults to true and showNetWorkError to false, and neither public
                // call overrides them.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    resultState.paresException(error)
                }
            }))
        }
    }
}
