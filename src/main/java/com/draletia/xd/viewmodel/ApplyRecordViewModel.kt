/*
 * Fetches three paged record lists over the socket channel and hands each page to the UI as a
 * ListDataUiState in its own LiveData. Each method wraps its request and command in a MsgBody with
 * a success and a failure callback, and passes it to appViewModel.postSocket. The success callback
 * parses the reply JSON into a RespListPage, derives the refresh, empty and more flags, and sets
 * the LiveData on the main thread. Parse exceptions and socket failures both go to
 * appViewModel.doError. acApplyRecord and searchAcApplyRecord send the same command and differ
 * only in which LiveData receives the page.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.AcApplyRecordReq
import com.draletia.xd.model.request.ApplyRecordReq
import com.draletia.xd.model.response.RespApplyRecord
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.model.response.RespRecordItem
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class ApplyRecordViewModel : BaseViewModel() {
    /**
     * Receives one ListDataUiState per successful acApplyRecord reply; isSuccess is always true
     * here because failures go to doError instead of this LiveData.
     */
    var respAcApplyRecor = MutableLiveData<ListDataUiState<RespApplyRecord>>()
    /**
     * Filled by searchAcApplyRecord, which sends the same command as acApplyRecord, so a search
     * screen and the plain list can observe their own results without overwriting each other.
     */
    var respSearchAcApplyRecor = MutableLiveData<ListDataUiState<RespApplyRecord>>()
    /**
     * Filled by applyRecord, whose list items are RespRecordItem rather than RespApplyRecord.
     */
    var respApplyRecor = MutableLiveData<ListDataUiState<RespRecordItem>>()

    /**
     * 加休申请列表
     */
    fun acApplyRecord(req: AcApplyRecordReq) {
        // 是否显示加载框
        val showLoadingDialog = false
        // 加载框提示内容
        val loadingMessage = "loading..."
        // 是否显示请求错误信息
        val isErrorShowMsg = true
        // Passed as the third argument of doError on both error paths, next to isErrorShowMsg.
        val isNetWorkErrShowMsg = false
        // This coroutine only shows the optional dialog and hands the message to postSocket; the
        // reply is handled by the two lambdas inside MsgBody, not by code after this call.
        viewModelScope.launch {

            if (showLoadingDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }

            // The first lambda handles a reply and reads its json text; the second receives the
            // failure value that is passed straight to doError.
            appViewModel.postSocket(
                MsgBody(Cmd.acApplyRecord, req,
                    {
                        if (showLoadingDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            // 解析返回的 json,非对象内容按空对象解析
                            val entity: RespListPage<RespApplyRecord> =
                                if ((RespListPage::class.java as Any) == RespEmpty::class.java) {
                                    RespEmpty() as RespListPage<RespApplyRecord>
                                } else {
                                    val json = it.json
                                    // The TypeToken keeps the full generic type, so fastjson can
                                    // build pageList elements as RespApplyRecord objects instead
                                    // of generic maps.
                                    val type = object : TypeToken<RespListPage<RespApplyRecord>>() {}.type
                                    // Only text that starts with "{" is parsed as sent; an empty
                                    // reply, "[]" or plain text is parsed as "{}" instead, which
                                    // gives an entity whose fields keep their defaults rather than
                                    // throwing.
                                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                        JSON.parseObject<RespListPage<RespApplyRecord>>(json, type)
                                    } else {
                                        JSON.parseObject<RespListPage<RespApplyRecord>>("{}", type)
                                    }
                                }
                            // LiveData.value may only be set on the main thread, so the flags are
                            // computed and assigned inside a Main-dispatched coroutine.
                            GlobalScope.launch(Dispatchers.Main) {
                                val isRefresh = entity.pageInfo.isRefresh
                                // Null and empty pageList both count as empty, so the UI never has
                                // to tell the two apart.
                                val isEmpty = if (entity.pageList.isNullOrEmpty()) true else entity.pageList.isEmpty()
                                val hasMore = entity.pageInfo.hasMore
                                // 空页面赋值,只有第一页才会有空页面
                                var showEmpty = false
                                // isFirstEmpty is set only on a refresh page. For example, an
                                // empty refresh page gives isEmpty true and isFirstEmpty true
                                // (show the empty screen), while an empty page 2 gives isEmpty
                                // true and isFirstEmpty false (just the end of the list).
                                if (entity.pageInfo.isRefresh) {
                                    showEmpty = if (entity.pageList.isNullOrEmpty()) true else entity.pageList.isEmpty()
                                }

                                // listData is pageList as parsed, so it can be null when the reply
                                // had no list field.
                                respAcApplyRecor.value = ListDataUiState(
                                    isSuccess = true,
                                    isRefresh = isRefresh, isEmpty = isEmpty, hasMore = hasMore,
                                    isFirstEmpty = showEmpty, listData = entity.pageList
                                )

                            }
                        } catch (e: Exception) {
                            // Every parse exception is turned into AppException with code -1 and a
                            // fixed message, whatever the real cause, and is reported from the
                            // main thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                appViewModel.doError(isErrorShowMsg, AppException(-1, "Poor signal, try later."), isNetWorkErrShowMsg)
                            }
                        }

                    }, {
                        if (showLoadingDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        // On the failure path doError is called directly inside the callback, not
                        // on Dispatchers.Main as on the parse-failure path.
                        appViewModel.doError(isErrorShowMsg, it, isNetWorkErrShowMsg)
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                    })
            )
        }
    }

    /**
     * 加休申请列表
     */
    fun searchAcApplyRecord(req: AcApplyRecordReq) {
        // 是否显示加载框
        val showLoadingDialog = false
        // 加载框提示内容
        val loadingMessage = "loading..."
        // 是否显示请求错误信息
        val isErrorShowMsg = true
        // Same error flags as acApplyRecord, so search failures are reported the same way.
        val isNetWorkErrShowMsg = false
        viewModelScope.launch {

            if (showLoadingDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }

            // Sends Cmd.acApplyRecord, the same command as acApplyRecord, so the server sees the
            // same request type; the search filters can only come from the fields of req.
            appViewModel.postSocket(
                MsgBody(Cmd.acApplyRecord, req,
                    {
                        if (showLoadingDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            // 解析返回的 json,非对象内容按空对象解析
                            val entity: RespListPage<RespApplyRecord> =
                                if ((RespListPage::class.java as Any) == RespEmpty::class.java) {
                                    RespEmpty() as RespListPage<RespApplyRecord>
                                } else {
                                    val json = it.json
                                    val type = object : TypeToken<RespListPage<RespApplyRecord>>() {}.type
                                    // Same rule as the plain list: a reply that does not start
                                    // with "{" is read as an empty object.
                                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                        JSON.parseObject<RespListPage<RespApplyRecord>>(json, type)
                                    } else {
                                        JSON.parseObject<RespListPage<RespApplyRecord>>("{}", type)
                                    }
                                }
                            GlobalScope.launch(Dispatchers.Main) {
                                val isRefresh = entity.pageInfo.isRefresh
                                val isEmpty = if (entity.pageList.isNullOrEmpty()) true else entity.pageList.isEmpty()
                                val hasMore = entity.pageInfo.hasMore
                                // 空页面赋值,只有第一页才会有空页面
                                var showEmpty = false
                                // A search that returns nothing on its refresh page sets
                                // isFirstEmpty, so the search screen can show its own empty state.
                                if (entity.pageInfo.isRefresh) {
                                    showEmpty = if (entity.pageList.isNullOrEmpty()) true else entity.pageList.isEmpty()
                                }

                                // The only difference from acApplyRecord: the result goes to
                                // respSearchAcApplyRecor.
                                respSearchAcApplyRecor.value = ListDataUiState(
                                    isSuccess = true,
                                    isRefresh = isRefresh, isEmpty = isEmpty, hasMore = hasMore,
                                    isFirstEmpty = showEmpty, listData = entity.pageList
                                )
                            }
                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // Search parse errors share the same -1 code and message as the
                                // other two methods.
                                appViewModel.doError(isErrorShowMsg, AppException(-1, "Poor signal, try later."), isNetWorkErrShowMsg)
                            }
                        }

                    }, {
                        if (showLoadingDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        // Socket failures of the search are reported through the same doError call
                        // as the plain list.
                        appViewModel.doError(isErrorShowMsg, it, isNetWorkErrShowMsg)
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                    })
            )
        }
    }

    /**
     * 卡包申请记录列表
     */
    fun applyRecord(req: ApplyRecordReq) {
        // 是否显示加载框
        val showLoadingDialog = false
        // 加载框提示内容
        val loadingMessage = "loading..."
        // 是否显示请求错误信息
        val isErrorShowMsg = true
        // Same flag values as the other two methods, so all three lists report errors alike.
        val isNetWorkErrShowMsg = false
        viewModelScope.launch {

            if (showLoadingDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }

            // Uses Cmd.applyRecord with an ApplyRecordReq; the reply is typed
            // RespListPage<RespRecordItem>.
            appViewModel.postSocket(
                MsgBody(Cmd.applyRecord, req,
                    {
                        if (showLoadingDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            // 解析返回的 json,非对象内容按空对象解析
                            val entity: RespListPage<RespRecordItem> =
                                if ((RespListPage::class.java as Any) == RespEmpty::class.java) {
                                    RespEmpty() as RespListPage<RespRecordItem>
                                } else {
                                    val json = it.json
                                    // The element type here is RespRecordItem, so changing the
                                    // item class means changing this TypeToken, the parseObject
                                    // calls and respApplyRecor together.
                                    val type = object : TypeToken<RespListPage<RespRecordItem>>() {}.type
                                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                        JSON.parseObject<RespListPage<RespRecordItem>>(json, type)
                                    } else {
                                        JSON.parseObject<RespListPage<RespRecordItem>>("{}", type)
                                    }
                                }
                            GlobalScope.launch(Dispatchers.Main) {
                                val isRefresh = entity.pageInfo.isRefresh
                                val isEmpty = if (entity.pageList.isNullOrEmpty()) true else entity.pageList.isEmpty()
                                val hasMore = entity.pageInfo.hasMore
                                // 空页面赋值,只有第一页才会有空页面
                                var showEmpty = false
                                if (entity.pageInfo.isRefresh) {
                                    // The same first-page-only empty rule applies to the record
                                    // list.
                                    showEmpty = if (entity.pageList.isNullOrEmpty()) true else entity.pageList.isEmpty()
                                }

                                // Observers of respApplyRecor get pageInfo's isRefresh and hasMore
                                // unchanged, so paging state comes entirely from the server reply.
                                respApplyRecor.value = ListDataUiState(
                                    isSuccess = true,
                                    isRefresh = isRefresh, isEmpty = isEmpty, hasMore = hasMore,
                                    isFirstEmpty = showEmpty, listData = entity.pageList
                                )
                            }
                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // Parse failures of the record list end here, from the main
                                // thread.
                                appViewModel.doError(isErrorShowMsg, AppException(-1, "Poor signal, try later."), isNetWorkErrShowMsg)
                            }
                        }

                    }, {
                        if (showLoadingDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        // The failure value from the socket reaches doError unchanged, unlike
                        // parse errors, which are replaced by the fixed -1 exception.
                        appViewModel.doError(isErrorShowMsg, it, isNetWorkErrShowMsg)
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                    })
            )
        }
    }

}
