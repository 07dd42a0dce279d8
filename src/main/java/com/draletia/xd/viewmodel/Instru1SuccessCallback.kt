/*
 * Handles a successful response by parsing its JSON into RespAcDoc with fastjson and passing only
 * the doc2 field to onSuccess on the main thread. If parsing throws, onSuccess is never called and
 * a generic error is reported through appViewModel instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class Instru1SuccessCallback(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val onSuccess: (t: Any?) -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        // The dialog is dismissed before parsing, so it closes even when parsing fails.
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val parseObject: RespAcDoc = if (RespAcDoc::class == RespEmpty::class) {
                RespEmpty() as RespAcDoc
            } else {
                val json = it.json
                val type = object : TypeToken<RespAcDoc>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespAcDoc>(json, type)
                else JSON.parseObject<RespAcDoc>("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) {
                onSuccess(parseObject.doc2)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Both flags are passed as true here, whatever the caller's own settings were.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
