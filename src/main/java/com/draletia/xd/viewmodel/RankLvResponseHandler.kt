/*
 * Handles the response to a rank-level request. It closes the loading dialog when one was shown,
 * parses the JSON payload into RespRankLv with fastjson and passes the result to cb on the main
 * thread. A parse failure goes to the app view model's doError and never reaches cb.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankLv
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Implements (NetInfoResponse) -> Unit, so an instance can be passed directly as a response
 * callback.
 */
internal class RankLvResponseHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val cb: (RespRankLv) -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(response: NetInfoResponse) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val resp: RespRankLv = if (RespRankLv::class.java.equals(RespEmpty::class.java)) {
                RespEmpty() as RespRankLv
            } else {
                val json = response.json
                val type = object : TypeToken<RespRankLv>() {}.type
                // Payloads that are not a JSON object are parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespRankLv>(json, type)
                } else {
                    JSON.parseObject<RespRankLv>("{}", type)
                }
            }
            // cb runs in a main-thread coroutine, so it may update views.
            GlobalScope.launch(Dispatchers.Main) { cb(resp) }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Both display flags are true, so this fixed code -1 error is always shown, and cb
                // is not called.
                getAppViewModel().doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
