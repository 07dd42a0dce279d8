/*
 * Requests one page of RespAcMatch records over the app's socket and publishes the result as list
 * UI state in respList. recordList sends the request through appViewModel.postSocket with two
 * callbacks: one parses the reply JSON into a page, the other reports a transport error. Both
 * paths set respList on the main thread, so observers get one state per reply.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespAcMatch
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class  AcMatchListViewModel : BaseViewModel() {
    var respList = MutableLiveData<ListDataUiState<RespAcMatch>>()
    fun recordList(req: ReqPage) {
        // These flags are fixed locals: the loading dialog is never shown, errors are reported,
        // and isShowNetWokError goes to doError as false.
        val isShowDialog = false
        val loadingMessage = "loading..."
        val isShowError = true
        val isShowNetWokError = false
        // The coroutine only sends the message; the outcome arrives later through the two
        // callbacks.
        viewModelScope.launch {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            appViewModel.postSocket(MsgBody(Cmd.acMatchList, req, {
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // If parsing fails, respList gets a failure state.
                try {
                    // An empty response is used only when these two class references are equal;
                    // otherwise the reply JSON is parsed.
                    val respPageList: RespListPage<RespAcMatch> = if (RespListPage::class == RespEmpty::class) {
                        RespEmpty() as RespListPage<RespAcMatch>
                    } else {
                        val json = it.json
                        val type: Type = object : TypeToken<RespListPage<RespAcMatch>>() {}.type
                        // Non-object payloads are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    }
                    // The state is set on Dispatchers.Main because the callback is not known to
                    // run there. For example, isRefresh true with an empty pageList gives isEmpty
                    // and isFirstEmpty both true.
                    GlobalScope.launch(Dispatchers.Main) {
                        respList.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = respPageList.pageInfo.isRefresh,
                            isEmpty = respPageList.pageList.isNullOrEmpty(),
                            hasMore = respPageList.pageInfo.hasMore,
                            isFirstEmpty = if (respPageList.pageInfo.isRefresh) respPageList.pageList.isNullOrEmpty() else false,
                            listData = respPageList.pageList
                        )
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Any exception from parsing or reading the page is reported as code -1
                        // with a fixed message, not the original error.
                        appViewModel.doError(isShowError, AppException(-1, "Poor signal, try later."), isShowNetWokError)
                        respList.value = ListDataUiState(isSuccess = false)
                    }
                }
            }, {
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // The transport's own AppException is passed on unchanged.
                appViewModel.doError(isShowError, appException = it, isShowNetWokError)
                GlobalScope.launch(Dispatchers.Main) { respList.value = ListDataUiState(isSuccess = false) }
            }))
        }
    }
}
