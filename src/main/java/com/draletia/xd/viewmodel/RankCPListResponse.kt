/*
 * Handles a successful NetInfoResponse by turning it into a RespRankCPList. It closes the loading
 * dialog if one was shown and parses the reply JSON with fastjson. The result goes to callback on
 * the main dispatcher. If parsing throws, onError runs on the main dispatcher instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankCPList
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class RankCPListResponse(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val callback: (RespRankCPList) -> Unit,
    private val onError: () -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val data: RespRankCPList =
                if (RespRankCPList::class.java == RespEmpty::class.java) {//ApiResponse<RespEmpty>()不解析data需求
                    RespEmpty() as RespRankCPList
                } else {
                    val json = it.json
                    val responseType = object : TypeToken<RespRankCPList>() {}.type
                    // A null or empty body, or one not starting with {, is parsed as an empty
                    // object, so callback still gets a RespRankCPList rather than an error.
                    if (TextUtils.isEmpty(json) || !json.startsWith("{")) {
                        JSON.parseObject("{}", responseType)
                    } else {
                        JSON.parseObject(json, responseType)
                    }
                }
            GlobalScope.launch(Dispatchers.Main) {
                callback(data)
            }
        } catch (e: Exception) {
            // onError takes no arguments, so the caller learns only that parsing failed, not the
            // exception that caused it.
            GlobalScope.launch(Dispatchers.Main) {
                val exception =
                    AppException(-1, "Poor signal, try later.")
                onError()//处理其他的异常回调
            }
        }
    }
}
