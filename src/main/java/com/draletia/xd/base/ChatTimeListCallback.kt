/*
 * Turns a socket reply into a RespProps and hands it to an optional callback on the main thread.
 * If anything in that step throws, a generic error is reported through appViewModel.doError
 * instead. Instances are passed where a (NetInfoResponse) -> Unit function is expected.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespProps
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class ChatTimeListCallback(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val resultCallback: ((RespProps) -> (Unit))?
) : Function1<NetInfoResponse, Unit> {

    override fun invoke(result: NetInfoResponse) {
        // The dialog is dismissed before parsing so it closes whether parsing succeeds or throws.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            // An empty response type is created directly instead of being parsed
            val data: RespProps = if (RespProps::class == RespEmpty::class) {
                RespEmpty() as RespProps
            } else {
                val json = result.json
                val type = object : TypeToken<RespProps>() {}.type
                // Only text starting with "{" is parsed. Empty or non-object text, such as "" or
                // "[]", falls back to "{}", which yields a RespProps with default fields.
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                else JSON.parseObject("{}", type)
            }
            // With a null callback the parsed result is simply dropped.
            GlobalScope.launch(Dispatchers.Main) {
                resultCallback?.invoke(data)
            }
        } catch (e: Exception) {
            // Any parsing exception becomes code -1 with a fixed message, and both display flags
            // are forced to true.
            GlobalScope.launch(Dispatchers.Main) {
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
