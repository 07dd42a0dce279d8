/*
 * Handles a reply to a request whose result is a RespEmpty. It closes the loading dialog if one
 * was shown, builds the result, and then runs onSuccess on the main thread. If building the result
 * throws, onError runs instead.
 */
package com.draletia.xd.base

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

class PayResponseHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val onSuccess: (() -> Unit)?,
    private val onError: (() -> Unit)?
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        // postValue hands the dismissal to the main thread, so invoke may be called from any
        // thread.
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            var result: RespEmpty? = null
            if (RespEmpty::class == RespEmpty::class) {
                result = RespEmpty() as RespEmpty
            } else {
                val json = it.json
                val type = object : TypeToken<RespEmpty>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                result = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespEmpty>(json, type)
                } else {
                    JSON.parseObject<RespEmpty>("{}", type)
                }
            }
            // onSuccess is dispatched to the main thread because invoke may run on a background
            // thread. GlobalScope ties the launch to no lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                onSuccess?.invoke()
            }
        } catch (e: Exception) {
            // This path only calls onError. It does not go through appViewModel.doError, so this
            // handler shows no error message itself.
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
                onError?.invoke()
            }
        }
    }
}
