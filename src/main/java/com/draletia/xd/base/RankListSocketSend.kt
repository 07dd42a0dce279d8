/*
 * Sends a rank-list request over the shared socket and hands the parsed RespRankList to a
 * caller-supplied callback on the main thread. send() may show a loading dialog through the given
 * view model. It then passes a MsgBody holding cmd, baseReq, a success handler and an error
 * handler to appViewModel.postSocket. Both handlers dismiss the dialog when one was shown. The
 * success handler parses the reply JSON, and a parse failure goes to appViewModel.doError instead
 * of the callback.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class RankListSocketSend(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val cb: (RespRankList) -> Unit,
) {
    fun send() {
        if (isShowDialog) {
            // postValue lets the request come from any thread, and the same flag gates the dismiss
            // in both handlers, so show and dismiss stay paired.
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(MsgBody(cmd, baseReq, {
            if (isShowDialog) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            try {
                // A reply that is empty or does not start with "{" (for example "[]") is parsed as
                // "{}". That gives an empty object instead of an exception. Other text goes to
                // fastjson with the type taken from an anonymous TypeToken.
                val parseObject: RespRankList =
                    if (RespRankList::class == RespEmpty::class) RespEmpty() as RespRankList
                    else if (TextUtils.isEmpty(it.json) || !it.json.startsWith("{")) JSON.parseObject(
                        "{}", object : TypeToken<RespRankList>() {}.type
                    )
                    else JSON.parseObject(it.json, object : TypeToken<RespRankList>() {}.type)
                // The callback runs on the main dispatcher and is skipped when parsing throws.
                GlobalScope.launch(Dispatchers.Main) {
                    cb.invoke(parseObject)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Any parse error is replaced by a fixed AppException with code -1, so the
                    // original cause is not passed on.
                    appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }
            }

        }, {
            if (isShowDialog) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            // Transport errors reach doError unchanged, with the same display flags.
            appViewModel.doError(showError, it, showNetWorkError)
            // No-op error callback
            GlobalScope.launch(Dispatchers.Main) {
            }
        }))
    }

}
