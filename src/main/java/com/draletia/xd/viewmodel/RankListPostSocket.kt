/*
 * Sends a ranking-list request over the shared socket and turns the reply into a RespRankList. The
 * success lambda dismisses any loading dialog, parses the reply's json with fastjson and then
 * calls success on the main thread. If parsing throws, errCallback runs instead. The failure
 * lambda dismisses the dialog, lets appViewModel.doError report the error as showErrorMsg and
 * showNetError allow, then calls errCallback on the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

//网络请求
fun FragRankingViewModel.rankListPostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showErrorMsg: Boolean,
    showNetError: Boolean,
    success: (RespRankList) -> Unit,
    errCallback: () -> Unit,
) {
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)

    //发起请求
    appViewModel.postSocket(
        MsgBody(cmd, baseReq, {
            if (isShowDialog) {
                model.loadingChange.dismissDialog.postValue(false)
            }
            try {
                // Only the empty response type skips JSON parsing
                val data: RespRankList = if ((RespRankList::class.java as Any) == RespEmpty::class.java) {
                    RespEmpty() as RespRankList
                } else {
                    val json = it.json
                    val type = object : TypeToken<RespRankList>() {}.type
                    // Blank text, or text not starting with "{", such as an array or a plain
                    // message, is parsed as "{}", so the result is an object with default fields.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespRankList>(json, type)
                    } else {
                        JSON.parseObject<RespRankList>("{}", type)
                    }
                }
                // Parsing runs on whatever thread calls this lambda; only the caller's callback
                // moves to the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    success(data)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    AppException(-1, "Poor signal, try later.")
                    errCallback()
                }
            }
        }, {
            if (isShowDialog) {
                model.loadingChange.dismissDialog.postValue(false)
            }
            appViewModel.doError(showErrorMsg, it, showNetError)
            // The dialog is dismissed and the error reported before errCallback runs.
            GlobalScope.launch(Dispatchers.Main) {
                errCallback()
            }
        })
    )
}
