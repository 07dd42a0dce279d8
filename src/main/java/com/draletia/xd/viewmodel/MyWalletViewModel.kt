/*
 * Fetches wallet props and paged bill details over the app's shared socket, and publishes each
 * outcome as a ResultState in LiveData. Each method wraps a command and request in a MsgBody and
 * hands it to appViewModel.postSocket with two callbacks. The success callback parses the reply
 * JSON with fastjson, and the failure callback first reports to appViewModel. Both callbacks post
 * their update through a coroutine on the main dispatcher. The two methods follow the same path
 * and differ only in command, request and result type.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespCoinProfit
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

class MyWalletViewModel : BaseViewModel() {
    /**
     * Observers receive either the parsed RespProps or an AppException from the latest props
     * request.
     */
    var respProps = MutableLiveData<ResultState<RespProps>>()
    fun getProps() {
        val resultState = respProps
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.props, BaseReq(),
                { response: NetInfoResponse ->
                    try {
                        val json = response.json
                        // The Gson TypeToken only supplies the reflected Type that fastjson's
                        // parseObject needs.
                        val type = object : TypeToken<RespProps>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        val data: RespProps = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            // For example, an empty reply or a reply starting with "[" is parsed
                            // from "{}", so observers get a RespProps object rather than null.
                            JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresResult(data)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Any parse failure reaches observers as code -1 with a generic
                            // message, and the original exception is dropped.
                            resultState.paresException(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                { error: AppException ->
                    appViewModel.doError(true, error, false)
                    // The transport error goes to appViewModel.doError before it is forwarded
                    // unchanged to observers.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(error)
                    }
                }
            ))
        }
    }
    /**
     * Holds the latest bill-detail page result in the same way that respProps holds props.
     */
    var respList = MutableLiveData<ResultState<RespCoinProfit>>()
    fun detailList(req: ReqPage) {
        val resultState = respList
        viewModelScope.launch {
            // The paging request is sent exactly as the caller built it.
            appViewModel.postSocket(MsgBody(Cmd.billDetailList, req,
                { response: NetInfoResponse ->
                    try {
                        val json = response.json
                        val type = object : TypeToken<RespCoinProfit>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        val data: RespCoinProfit = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            // An empty reply or a reply that is not an object yields an empty
                            // RespCoinProfit.
                            JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresResult(data)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Parse failures are reduced to the same code -1 message as in
                            // getProps.
                            resultState.paresException(AppException(-1, "Poor signal, try later."))
                        }
                    }
                },
                { error: AppException ->
                    appViewModel.doError(true, error, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(error)
                    }
                }
            ))
        }
    }
}
