/*
 * Sends a socket request whose reply carries a diamond balance, optionally behind a loading dialog
 * owned by loadingViewModel. On success the dialog is hidden and the reply JSON is parsed into
 * RespDiamond. Then, on the main thread, the balance goes to viewModel.upDiamon before
 * successResult(true) runs. Parse exceptions report a fixed network message through
 * appViewModel.doError. Request failures pass the real error to doError.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * successResult receives true after a parsed reply; errorResult receives false only for error
 * code 802.
 */
class SendDiamondPostSocket(
    private val isShowDialog: Boolean,
    private val loadingViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val viewModel: AppViewModel,
    private val successResult: (Boolean) -> Unit,
    private val errorResult: (Boolean) -> Unit
) {
    operator fun invoke() {
        //是否显示加载框
        if (isShowDialog) loadingViewModel.loadingChange.showDialog.postValue(loadingMessage)
        //发起请求
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                onSucc = { netInfo ->
                    if (isShowDialog) loadingViewModel.loadingChange.dismissDialog.postValue(false)
                    try {
                        var newT = if (RespDiamond::class == RespEmpty::class) {
                            RespEmpty() as RespDiamond
                        } else {
                            val json = netInfo.json
                            // Gson's TypeToken only supplies the reflective Type, which fastjson's
                            // parseObject then uses.
                            val type = object : TypeToken<RespDiamond>() {}.type
                            // Only text starting with "{" is parsed as sent. Empty text or
                            // something like "[1]" is parsed as "{}" instead, giving a RespDiamond
                            // with default fields.
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespDiamond>(json, type)
                            } else JSON.parseObject<RespDiamond>("{}", type)
                        }
                        // The balance update and the callback run on the main thread, in that
                        // order, so listeners see the new balance before successResult fires.
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.upDiamon(newT.diamond)
                            successResult(true)
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while parsing ends here. The user sees a fixed
                        // message, not the parse error, and the dialog was already dismissed
                        // above.
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                            if (AppException(-1, "Poor signal, try later.").errCode==802) {
                                errorResult(false)
                            }
                        }
                    }
                },
                onFail = { e ->
                    if (isShowDialog) loadingViewModel.loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, e, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        // Other error codes stop at doError without reaching errorResult. This
                        // check runs on the main thread.
                        if (e.errCode==802) { errorResult(false) }
                    }
                }
            )
        )
    }

}
