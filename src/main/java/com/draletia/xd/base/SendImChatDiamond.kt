/*
 * Sends a chat-diamond request over the socket. Success replies go to ImChatDiamondSuccessHandler,
 * which receives both callbacks. Failures close the loading dialog, report the error, and then
 * branch on the error code on the main thread. Codes 1009 and 830 carry a JSON payload that is
 * decoded and handed to errorCallBack, while other codes only produce a toast.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.net.MsgBody
import com.netease.nim.uikit.business.session.constant.RespImChatDiamond
import com.netease.nim.uikit.business.session.constant.RespImChatDiamondData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun sendImChatDiamond(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    dialogMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    isShowError: Boolean,
    isShowNetError: Boolean,
    successCallBack: (RespImChatDiamond?) -> Unit,
    owner: AppViewModel,
    errorCallBack: (RespImChatDiamond?) -> Unit
) {
    // The dialog is posted before sending so that either reply path can dismiss it.
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(dialogMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq,
        onSucc = ImChatDiamondSuccessHandler(
            isShowDialog,
            viewModel,
            successCallBack,
            owner,
            errorCallBack
        ),
        onFail = {
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(isShowError, it, isShowNetError)
            GlobalScope.launch(Dispatchers.Main) {
                when (it.errCode) {
                    1009, 830 -> {
                        // An empty or non-object errorLog decodes as an empty object, so
                        // errorCallBack still receives data; for example, errorLog "oops" is
                        // parsed as "{}".
                        val respData: RespImChatDiamondData = if (it.errorLog.isNullOrEmpty()) {
                            RespImChatDiamondData()
                        } else {
                            val errorLog: String = it.errorLog!!
                            val type = object : TypeToken<RespImChatDiamondData?>() {}.type
                            JSON.parseObject<RespImChatDiamondData>(
                                if (TextUtils.isEmpty(errorLog)) "{}"
                                else if (errorLog.startsWith("{")) errorLog
                                else "{}", type
                            )
                        }
                        // The failure code is copied into the payload so the callback can tell
                        // 1009 from 830.
                        respData.data.errorCode = it.errCode
                        errorCallBack(respData.data)
                    }
                    else -> {
                        owner.sToast(it.errorMsg)
                    }
                }
            }
        }
    ))
}
