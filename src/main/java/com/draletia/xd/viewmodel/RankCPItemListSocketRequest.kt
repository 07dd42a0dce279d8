/*
 * Sends one socket command and turns its reply into a RespRankCPList for the caller. An instance
 * is invoked as a suspend function with a scope. It may show a loading dialog, then hands
 * appViewModel.postSocket a MsgBody carrying a success lambda and a failure lambda. The success
 * lambda parses the reply and runs callback on the main dispatcher. Parse errors and transport
 * errors both go through appViewModel.doError with the showError and showNetWorkError flags.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankCPList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class RankCPItemListSocketRequest(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val callback: (RespRankCPList) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowDialog)
            // Both reply lambdas post dismissDialog under the same isShowDialog check, so the
            // dialog closes on either outcome.
            baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(cmd, baseReq, {
                if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                try {
                    val data: RespRankCPList =
                        if (RespRankCPList::class.java == RespEmpty::class.java) {//ApiResponse<RespEmpty>()不解析data需求
                            RespEmpty() as RespRankCPList
                        } else {
                            val json = it.json
                            val responseType = object : TypeToken<RespRankCPList>() {}.type
                            // A null or empty body, or one not starting with {, such as a bare
                            // array, is parsed as "{}". The callback then still receives a
                            // RespRankCPList built from an empty object.
                            if (TextUtils.isEmpty(json) || !json.startsWith("{")) {
                                JSON.parseObject("{}", responseType)
                            } else {
                                JSON.parseObject(json, responseType)
                            }
                        }
                    // Parsing runs on whatever thread delivered the reply. Only the callback is
                    // moved to the main thread.
                    GlobalScope.launch(Dispatchers.Main) { callback(data) }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Any parse exception is replaced by a generic AppException with code -1
                        // before reporting, so the original cause is not passed on.
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            }, { e ->
                if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                //处理异常
                appViewModel.doError(showError, e, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
            )
        )

    }
}
