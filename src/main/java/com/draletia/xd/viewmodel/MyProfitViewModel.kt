/*
 * Requests two kinds of profit records over the socket connection held by appViewModel and
 * publishes the parsed replies as LiveData for the UI. Each method sends a MsgBody carrying a
 * command, the page request, a success callback that parses the JSON reply with fastjson, and an
 * error callback. Parsed results are posted on the main thread: the coin list is wrapped in
 * ResultState, the US list in ListDataUiState paging state.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespCoinProfit
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.model.response.RespUSProfit
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class MyProfitViewModel : BaseViewModel() {

    /**
     * Receives either parsed data through paresResult or an AppException through paresException,
     * so observers see both outcomes.
     */
    var respList = MutableLiveData<ResultState<RespCoinProfit>>()
    /**
     * Only successful pages reach this LiveData; socket errors and parse failures leave its value
     * unchanged.
     */
    var respUSList = MutableLiveData<ListDataUiState<RespUSProfit>>()

    fun detailList(req: ReqPage) {
        val finalCmd = Cmd.billDetailList
        val finalRespList = respList

        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(finalCmd, req, { response: NetInfoResponse ->
                try {
                    // Only a JSON object reply is parsed; anything else is read as an empty object
                    val json = response.json
                    // The anonymous TypeToken subclass keeps the generic type at runtime so
                    // fastjson's parseObject(String, Type) knows the target class.
                    val type = object : TypeToken<RespCoinProfit>() {}.type
                    val data: RespCoinProfit = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject(json, type)
                    } else {
                        JSON.parseObject("{}", type)
                    }
                    // LiveData values must be set on the main thread, so the result is handed to
                    // Dispatchers.Main instead of being set from the callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        finalRespList.paresResult(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Any parsing exception is replaced with code -1 and a fixed message, so
                        // the original cause is not passed on.
                        finalRespList.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
                // Besides the shared doError handling, the error is also posted so observers of
                // respList see the failure.
                GlobalScope.launch(Dispatchers.Main) {
                    finalRespList.paresException(error)
                }
            }))
        }
    }

    /*
        * 美元明细
     */
    fun detailUSList(req: ReqPage) {
        val finalCmd = Cmd.walletRecord
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(finalCmd, req, { response: NetInfoResponse ->
                try {
                    // Only a JSON object reply is parsed; anything else is read as an empty object
                    val json = response.json
                    // The full generic type is needed so pageList items become RespUSProfit
                    // objects and not plain maps.
                    val type = object : TypeToken<RespListPage<RespUSProfit>>() {}.type
                    val page: RespListPage<RespUSProfit> = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject(json, type)
                    } else {
                        JSON.parseObject("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // For example, a refresh with no items gives isEmpty and isFirstEmpty both
                        // true, while an empty later page gives isEmpty true but isFirstEmpty
                        // false.
                        val listData = ListDataUiState(
                            isSuccess = true,
                            isRefresh = page.pageInfo.isRefresh,
                            isEmpty = page.pageList.isNullOrEmpty(),
                            hasMore = page.pageInfo.hasMore,
                            isFirstEmpty = page.pageInfo.isRefresh && page.pageList.isNullOrEmpty(),
                            listData = page.pageList
                        )
                        respUSList.value = listData
                    }
                } catch (e: Exception) {
                    // Parse failures are not reported for this list
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
            }))
        }
    }

}
