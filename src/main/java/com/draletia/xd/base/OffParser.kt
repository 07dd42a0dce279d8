/*
 * Parses a socket reply into RespOff and hands it to an optional callback on the main thread.
 * OffParser is itself the reply function. It dismisses the loading dialog when isShowDialog is set
 * and only then parses, so the dialog closes even when parsing fails.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespOff
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class OffParser(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val result: ((RespOff) -> Unit)?
) : ((NetInfoResponse) -> Unit) {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {

            // Text that is empty or does not begin with "{", such as "[]", is parsed as "{}".
            // Parsing is skipped only when RespOff is RespEmpty itself.
            val resp: RespOff = if (RespOff::class == RespEmpty::class) {
                RespEmpty() as RespOff
            } else {
                val json = it.json
                val type = object : TypeToken<RespOff>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespOff>(json, type)
                } else {
                    JSON.parseObject<RespOff>("{}", type)
                }
            }
            // With a null result the parsed reply is dropped.
            GlobalScope.launch(Dispatchers.Main) {
                result?.invoke(resp)
            }
        } catch (e: Exception) {
            // Unlike postNewFriendOut, this path always passes true for both doError flags.
            GlobalScope.launch(Dispatchers.Main) {
                getAppViewModel().doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
