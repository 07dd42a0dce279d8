/*
 * Sends a socket request, parses the reply as a RespAcDoc and copies its entries into the find
 * view model's acDocList, then passes that list to succ. Parsing happens on the thread that calls
 * the success lambda, and the code then switches to the main dispatcher to change the list. Parse
 * failures and transport errors both end in the app view model's doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class InstruPostSocket(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val findViewModel: FindViewModel,
    private val succ: (Any?) -> Unit
) {
    fun execute() {
        if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        getAppViewModel().postSocket(
            MsgBody(
                cmd, baseReq, {
                    // The dialog is dismissed first so it closes whether or not parsing succeeds.
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    try {
                        // This compares the two classes so that an empty-response type skips
                        // parsing; otherwise the JSON text is parsed.
                        val result: Any = if (RespAcDoc::class == RespEmpty::class) {
                            RespEmpty()
                        } else {
                            val json = it.json
                            val type = object : TypeToken<RespAcDoc>() {}.type
                            // A missing or non-object payload is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespAcDoc>(json, type)
                            else JSON.parseObject<RespAcDoc>("{}", type)
                        }
                        // The list is cleared and refilled on the main thread, so succ receives
                        // the shared list itself rather than a copy.
                        GlobalScope.launch(Dispatchers.Main) {
                            val doc = result as RespAcDoc
                            findViewModel.acDocList.clear()
                            findViewModel.acDocList.addAll(doc.doc)
                            succ(findViewModel.acDocList)
                        }
                    } catch (e: Exception) {
                        // An exception from parsing or the cast is reported as a fixed -1 error
                        // with a generic message.
                        GlobalScope.launch(Dispatchers.Main) {
                            getAppViewModel().doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                        }
                    }
                },
                {
                    // Transport errors pass the original exception on to doError, while parse
                    // errors are replaced with a fixed one.
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    getAppViewModel().doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                    }
                }
            )
        )
    }

}
