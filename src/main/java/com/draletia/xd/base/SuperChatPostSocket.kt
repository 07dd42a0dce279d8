/*
 * Sends a super-chat request over the socket and routes its outcome, showing a loading message
 * while it waits. The success callback parses the reply into RespSuperChat and passes it, with
 * ctx, chatId, id and pric, to superChatSuccess on the main thread. A parse exception calls
 * superChatFailure instead. The error callback hides the dialog and forwards the error to
 * appViewModel.doError with the display flags.
 */
package com.draletia.xd.base

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespSuperChat
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun superChatPostSocket(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    ctx: Context,
    chatId: String,
    id: String,
    pric: String,
) {

    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    // Both lambdas dismiss the dialog only when isShowDialog is set, matching the showDialog post
    // above, so a dialog shown here is closed by whichever callback fires.
    appViewModel.postSocket(
        MsgBody(cmd, baseReq = baseReq,
            {
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)

                try {
                    val json = it.json
                    val type = object :
                        TypeToken<RespSuperChat>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    val mResultObj: RespSuperChat =
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        superChatSuccess(mResultObj, ctx, chatId, id, pric)
                    }

                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        superChatFailure()
                    }
                }
            },
            {
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
        )
    )

}
