/*
 * Sends a socket command and turns the JSON reply into a diamond count plus the first goods entry
 * for the caller. invoke may show a loading dialog, then posts a MsgBody whose success lambda
 * dismisses it, parses the reply as RespDiamonds and calls result on the main thread. Parse
 * failures and socket errors both go to the app view model's doError.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespDiamonds
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Sends cmd over the socket and hands result the parsed diamond value and first goods item.
 */
class GetDiamondsPostSocket(public val isShowDialog: Boolean, public val viewModel: BaseViewModel, public val loadingMessage: String, public val cmd: Int, public val baseReq: BaseReq, public val showError: Boolean, public val showNetWorkError: Boolean, public val result: (Long, RespDiamond?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (isShowDialog) {
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        getAppViewModel().postSocket(MsgBody(cmd, baseReq, { it: NetInfoResponse ->
            if (isShowDialog) {
                // The dialog is dismissed before parsing, so it closes even when parsing then
                // fails.
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            try {
                // RespEmpty is chosen only when RespDiamonds is the same class as RespEmpty;
                // otherwise the reply JSON is parsed.
                val data: Any? = if (RespDiamonds::class.java.equals(RespEmpty::class.java)) {
                    RespEmpty() as RespDiamonds
                } else {
                    getAppViewModel()
                    // TextUtils.isEmpty also treats a null json as empty, so a null, empty or
                    // non-object reply is parsed as "{}".
                    val json = it.json
                    val type = object : TypeToken<RespDiamonds>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespDiamonds>(json, type) else JSON.parseObject<RespDiamonds>("{}", type)
                }
                // result is invoked on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    val diamonds = data as RespDiamonds
                    // firstOrNull hands result a null item when goodsList has no entries.
                    result.invoke(diamonds.diamond, diamonds.goodsList.firstOrNull())
                }
            } catch (e: Exception) {
                // Any exception thrown while parsing is reported with a fixed code of -1 and a
                // fixed message, not the exception that was caught.
                GlobalScope.launch(Dispatchers.Main) {
                    getAppViewModel().doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }
            }
        }, { it: AppException ->
            if (isShowDialog) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            // Unlike the parse-failure path, this error is passed to doError unchanged and is not
            // dispatched to the main thread.
            getAppViewModel().doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        }))
    }
}
