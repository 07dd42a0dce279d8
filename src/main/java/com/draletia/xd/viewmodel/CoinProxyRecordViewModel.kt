/*
 * Fetches a page of agent commission income records over the app's socket channel and publishes
 * the outcome as list UI state. detailList posts a MsgBody carrying the command and request
 * through appViewModel, with one callback for a reply and one for a failure. A reply is parsed
 * into a RespListPage of RespBilling and mapped to a ListDataUiState. Parse errors and failures
 * are reported through appViewModel.doError and publish a failure state. Every update to respList
 * is made on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqBilling
import com.draletia.xd.model.response.RespBilling
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class CoinProxyRecordViewModel : BaseViewModel() {

    //外部访问的livedata 收益
    var respList = MutableLiveData<ListDataUiState<RespBilling>>()


    /**
     * 代理分成收益列表查询
     * @param req
     */
    fun detailList(req: ReqBilling) {
        val cmd = Cmd.diamondIncomings
        viewModelScope.launch {
            // postSocket takes the MsgBody with a reply callback receiving NetInfoResponse and a
            // failure callback receiving AppException; both end by updating respList.
            appViewModel.postSocket(MsgBody(cmd, req, { it: NetInfoResponse ->
                try {
                    val json = it.json
                    // Gson's TypeToken captures the full generic type so fastjson can build
                    // pageList elements as RespBilling.
                    val type = object : TypeToken<RespListPage<RespBilling>>() {}.type
                    // 非JSON对象的返回按空对象解析
                    val data: RespListPage<RespBilling> =
                        if (!TextUtils.isEmpty(json) && json!!.startsWith("{")) {
                            JSON.parseObject(json, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                    GlobalScope.launch(Dispatchers.Main) {
                        // A refresh with an empty list gives isEmpty and isFirstEmpty true; an
                        // empty later page gives only isEmpty true.
                        respList.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = data.pageInfo.isRefresh,
                            isEmpty = data.pageList.isNullOrEmpty(),
                            hasMore = data.pageInfo.hasMore,
                            isFirstEmpty = data.pageInfo.isRefresh && data.pageList.isNullOrEmpty(),
                            listData = data.pageList
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while parsing or reading pageInfo ends in a generic error
                    // message and a failed list state.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                        respList.value = ListDataUiState(isSuccess = false)
                    }
                }
            }, { it: AppException ->
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                    respList.value = ListDataUiState(isSuccess = false)
                }
            }))
        }
    }

}
