/*
 * Fetches RespAcDoc documents over the app-wide socket and stores them in a VideoChatViewModel.
 * The loading dialog is shown on loadingViewModel rather than on the receiver, and both the reply
 * and the failure path dismiss it. A reply's JSON is parsed with fastjson, and on the main thread
 * its doc entries replace acDocList before succ is called.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun BaseViewModel.getInstruPostSocket(
    isShowDialog: Boolean,
    loadingViewModel:BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    viewModel: VideoChatViewModel,
    succ:(result:Any)->Unit
) {
    if (isShowDialog)
        loadingViewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            {
                if (isShowDialog)
                    loadingViewModel.loadingChange.dismissDialog.postValue(false)

                try {
                    val result: RespAcDoc = if (RespAcDoc::class == RespEmpty::class) {
                        RespEmpty() as RespAcDoc
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespAcDoc>() {}.type
                        // Non-object payloads are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            JSON.parseObject(json, type)
                        else
                            JSON.parseObject("{}", type)
                    }
                    // The list is cleared and refilled on the main thread, and succ receives
                    // acDocList itself, not a copy, so a later fetch changes the list the caller
                    // was given.
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.acDocList.clear()
                        viewModel.acDocList.addAll(result.doc)
                        succ(viewModel.acDocList)
                    }

                } catch (e: Exception) {
                    // Any exception thrown inside the try, such as a fastjson parse error, is
                    // replaced by AppException code -1 with a fixed message, so the original cause
                    // is not passed on. In that case succ is never called.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1,"Poor signal, try later."), showNetWorkError)
                    }

                }
            },
            {
                if (isShowDialog)
                    loadingViewModel.loadingChange.dismissDialog.postValue(false)

                // A socket failure passes its own exception to doError, unlike the parse-error
                // path above.
                appViewModel.doError(showError,it,showNetWorkError)

                GlobalScope.launch(Dispatchers.Main) {

                }
            }
        )
    )
}
