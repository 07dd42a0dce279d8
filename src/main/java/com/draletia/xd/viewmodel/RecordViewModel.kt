/*
 * Fetches one page of records over the app's socket and publishes it to observers as list UI
 * state. recordList launches in viewModelScope and hands a command, the request and two callbacks
 * to appViewModel.postSocket. The success callback parses the JSON reply, then sets respList on
 * the main thread. Parse failures and transport failures both end in appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.model.response.RespRecord
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class RecordViewModel : BaseViewModel() {
    /**
     * Each successfully parsed reply replaces this value once; failures never touch it.
     */
    var respList: MutableLiveData<ListDataUiState<RespRecord>> = MutableLiveData()
    /**
     * The request is sent unchanged as the message body, and the result arrives later through
     * respList or doError rather than as a return value.
     */
    fun recordList(req: ReqPage) {
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        val cmd = Cmd.record
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(
                MsgBody(
                    cmd,
                    req,
                    { it: NetInfoResponse ->
                        if (isShowDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            val json = it.json
                            // The TypeToken keeps the generic element type, so fastjson builds
                            // RespRecord items instead of untyped maps.
                            val type = object : TypeToken<RespListPage<RespRecord>>() {}.type
                            // Anything that is not a JSON object is parsed as an empty page
                            val respInfo: RespListPage<RespRecord> =
                                if (!TextUtils.isEmpty(json) && json!!.startsWith("{")) JSON.parseObject(json, type)
                                else JSON.parseObject("{}", type)
                            // LiveData's value setter must run on the main thread, so publishing
                            // is moved there.
                            GlobalScope.launch(Dispatchers.Main) {
                                // isFirstEmpty flags only an empty refresh: isRefresh true with no
                                // items gives true, while a later empty page gives isEmpty true
                                // but isFirstEmpty false.
                                val listData = ListDataUiState(
                                    isSuccess = true,
                                    isRefresh = respInfo.pageInfo.isRefresh,
                                    isEmpty = respInfo.pageList.isNullOrEmpty(),
                                    hasMore = respInfo.pageInfo.hasMore,
                                    isFirstEmpty = if (respInfo.pageInfo.isRefresh) respInfo.pageList.isNullOrEmpty() else false,
                                    listData = respInfo.pageList
                                )
                                respList.value = listData
                            }
                        } catch (e: Exception) {
                            // Any exception from parsing or reading the page is reported as
                            // AppException code -1 with a fixed message.
                            GlobalScope.launch(Dispatchers.Main) {
                                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                            }
                        }
                    },
                    { it: AppException ->
                        if (isShowDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        // Transport errors pass the original exception to doError unchanged.
                        appViewModel.doError(showError, it, showNetWorkError)
                        GlobalScope.launch(Dispatchers.Main) {}
                    }
                )
            )
        }
    }
}
