/*
 * Requests one page of billing entries over the app's socket and publishes it to observers as list
 * UI state. detailList picks a command from type and sends the request through
 * appViewModel.postSocket with a success and an error callback. The success callback parses the
 * reply JSON into a page and, on the main thread, wraps the chosen list into respList. Parse
 * failures report a generic error through appViewModel.doError and leave respList unchanged.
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
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class BillingViewModel : BaseViewModel() {

    //定义一个ViewModel  请求的数据用LiveData  包装
    var respList = MutableLiveData<ListDataUiState<RespBilling>>()
    fun detailList(type:Int, req: ReqBilling) {
        // A type of 0 selects diamond incomings, and any other value, such as 1 or 5, selects coin
        // incomings.
        val url = if (type==0)  Cmd.diamondIncomings else Cmd.coinIncomings
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(url, req, { response ->
                try {
                    val json = response.json
                    // The anonymous TypeToken keeps the generic element type, so entries parse as
                    // RespBilling and not as plain maps.
                    val pageType = object : TypeToken<RespListPage<RespBilling>>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    val data: RespListPage<RespBilling> =
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, pageType)
                        else JSON.parseObject("{}", pageType)
                    GlobalScope.launch(Dispatchers.Main) {
                        // The field read must match the command chosen above: type 0 reads
                        // pageList, and other types read list.
                        var list =  if (type==0)  data.pageList else data.list;
                        // isFirstEmpty is true only when a refresh returns no entries. For
                        // example, isRefresh true with a null list or a list of size 0 gives true.
                        val listIsEmpty = list == null || list.isEmpty()
                        var listDataUiState = ListDataUiState<RespBilling>(
                            isSuccess = true,
                            isRefresh = data.pageInfo.isRefresh,
                            isEmpty = listIsEmpty,
                            hasMore = data.pageInfo.hasMore,
                            isFirstEmpty = data.pageInfo.isRefresh && listIsEmpty,
                            listData = list
                        )
                        // LiveData.value may only be set on the main thread, which is why this
                        // runs under Dispatchers.Main.
                        respList.value = listDataUiState
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Only exceptions thrown while parsing, before the main-thread launch,
                        // reach this handler.
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, { error ->
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }
}
