/*
 * Sends a command and its request over the app socket and hands the reply, parsed into
 * RespExposure, to reCallBack on the main thread. When isShowDialog is set, the loading message is
 * posted before sending, and the dialog is dismissed first in both the reply and failure handlers,
 * so it closes even if parsing throws. A parse exception is caught and reported through
 * appViewModel.doError as AppException(-1, ...), and reCallBack is not called for it. A transport
 * failure goes to doError with the error it carries, honouring showError and showNetWorkError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespExposure
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.lang.reflect.Type

/**
 * reCallBack must be noinline because it is captured first by the MsgBody lambda and then by a
 * coroutine, which an inlined lambda parameter cannot be.
 */
suspend inline fun postExposureMsg(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String = "Loading, Please wait...",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    noinline reCallBack: (t: RespExposure) -> Unit
) {

    if (isShowDialog)  {
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }

    appViewModel.postSocket(
        MsgBody(cmd, baseReq, {
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)

            try {
                val result: Any =
                    if (RespExposure::class.java == RespEmpty::class.java) {
                        RespEmpty() as RespExposure
                    } else {
                        val json = it.json
                        val type: Type = object : TypeToken<RespExposure>() {}.type
                        // Replies that are not a JSON object are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespExposure>(json, type)
                        } else {
                            // For an empty reply or one such as "[1]", this yields a RespExposure
                            // built from no fields, so it holds only its defaults.
                            JSON.parseObject<RespExposure>("{}", type)
                        }
                    }

                GlobalScope.launch(Dispatchers.Main) {
                    reCallBack(result as RespExposure)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }
            }

        },{
            if (isShowDialog)  viewModel.loadingChange.dismissDialog.postValue(false)

            appViewModel.doError(showError, it,showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        })
    )
}
