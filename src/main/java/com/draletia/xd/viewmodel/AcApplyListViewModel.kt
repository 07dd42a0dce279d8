/*
 * Fetches pages of agency join applications and accepts or rejects one application, both over the
 * socket held by the shared appViewModel. Each request is a MsgBody that carries a command, a
 * request object, a success handler and an error handler. Success handlers switch to the main
 * thread before they update LiveData or call the caller's callback. Failures go to
 * appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqJoinNotGuild
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespAcApplyItem
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AcApplyListViewModel : BaseViewModel() {

    /**
     * The list screen observes this state, and each response to acApplyList replaces it.
     */
    var respList = MutableLiveData<ListDataUiState<RespAcApplyItem>>()

    /**
     * Page flags come from the request. For example, with pageSize 20, a reply holding 20 items
     * sets hasMore to true, and one holding 15 sets it to false. isRefresh and isFirstEmpty are
     * only true when currentPage is 1.
     */
    fun acApplyList(req: ReqPage ){
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.applyInAgency, req, { its: NetInfoResponse ->
                try {
                    val json = its.json
                    val type = object : TypeToken<RespList<RespAcApplyItem>>() {}.type
                    // only a JSON object is parsed, anything else falls back to an empty object
                    val data: RespList<RespAcApplyItem> =
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    // The value setter of MutableLiveData needs the main thread, and socket
                    // callbacks are not assumed to run on it.
                    GlobalScope.launch(Dispatchers.Main) {
                        respList.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = req.currentPage == 1,
                            isEmpty = data.list.isNullOrEmpty(),
                            hasMore = data.list.size == req.pageSize,
                            isFirstEmpty = req.currentPage == 1 && data.list.isNullOrEmpty(),
                            listData = data.list
                        )
                    }
                } catch (e: Exception) {
                    // a response that cannot be parsed is ignored
                }
            }, { e: AppException ->
                appViewModel.doError(true, e, false)
            }))
        }
    }

    fun agreeOrNot(req: ReqJoinNotGuild,result:(x:Int)->Unit ){
        viewModelScope.launch {
            // The loading dialog is dismissed in both the success handler and the error handler,
            // so it closes whichever way the request ends.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.apply_agreeOrNot, req, { _: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    RespEmpty()
                    GlobalScope.launch(Dispatchers.Main) {
                        // On success the callback gets the joinType from the request. On failure
                        // it gets 0.
                        result(req.joinType)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        result(0)
                    }
                }
            }, { e: AppException ->
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, e, false)
                GlobalScope.launch(Dispatchers.Main) {
                    result(0)
                }
            }))
        }
    }
}
