/*
 * Requests rank-level data over the shared socket and publishes the parsed rank into
 * owner.appRankLv instead of calling a callback. send() may show a loading dialog on the given
 * view model, then passes a MsgBody with cmd, baseReq and two handlers to appViewModel.postSocket.
 * Either handler dismisses the dialog if it was shown. Parse failures and transport errors both go
 * to appViewModel.doError.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankLv
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * owner receives the result, while the global appViewModel sends the request and reports errors;
 * the two may be different instances.
 */
class RankMainLvSocketSend(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val owner: AppViewModel,
) {
    fun send() {
        if (isShowDialog) {
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(MsgBody(cmd, baseReq, {
            if (isShowDialog) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            try {
                // An empty or non-object reply is parsed as "{}", so rank holds whatever an empty
                // RespRankLv gives instead of throwing.
                val parseObject: RespRankLv =
                    if (RespRankLv::class == RespEmpty::class) RespEmpty() as RespRankLv
                    else if (TextUtils.isEmpty(it.json) || !it.json.startsWith("{")) JSON.parseObject(
                        "{}", object : TypeToken<RespRankLv>() {}.type
                    )
                    else JSON.parseObject(it.json, object : TypeToken<RespRankLv>() {}.type)
                GlobalScope.launch(Dispatchers.Main) {
                    // Only the rank field is kept; the rest of the reply is dropped.
                    owner.appRankLv.postValue(parseObject.rank)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Parse errors are reported as AppException code -1 with a fixed message.
                    appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }
            }

        }, {
            if (isShowDialog) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            // Socket-level failures skip parsing and leave appRankLv unchanged.
            appViewModel.doError(showError, it, showNetWorkError)
            // No-op error callback
            GlobalScope.launch(Dispatchers.Main) {
            }
        }))
    }

}
