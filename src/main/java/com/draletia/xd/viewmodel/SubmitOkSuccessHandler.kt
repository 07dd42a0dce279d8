/*
 * Success callback for a submit request whose reply carries no data: it closes the loading dialog
 * if one was shown, builds an empty RespEmpty result and then runs the caller's success block on
 * the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SubmitOkSuccessHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val succ: () -> Unit
): Function1<NetInfoResponse, Unit>{
    override fun invoke(response: NetInfoResponse) {
        // Dismissal happens before the try block, so the dialog closes even if building the result
        // throws.
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val data: Any? = if ((RespEmpty::class as Any) == RespEmpty::class) {
                RespEmpty()
            } else {
                val json = response.json
                val type = object : TypeToken<RespEmpty>() {}.type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                else JSON.parseObject<RespEmpty>("{}", type)
            }
            // The success block is launched on the main dispatcher, so it may touch the UI even
            // when this handler runs on a background thread.
            GlobalScope.launch(Dispatchers.Main) {
                data as RespEmpty?
                succ()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
            }
        }
    }
}
