/*
 * Handles a NetInfoResponse by dismissing the optional loading dialog and building a RespEmpty
 * result. It then shows a success toast and calls cb on the main thread. If building the result
 * throws, model.doError reports a generic failure instead, and cb is not called.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.R
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

internal class CoinToDiamondCallback(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val model: AppViewModel,
    private val cb: () -> Unit
): (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val result: RespEmpty = if (RespEmpty::class.java == RespEmpty::class.java) {
                RespEmpty()
            } else {
                val json = it.json
                val type = object : TypeToken<RespEmpty>(){}.type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject(json, type)
                } else {
                    JSON.parseObject("{}", type)
                }
            }
            // cb runs after the success toast, in the same main-thread coroutine.
            GlobalScope.launch(Dispatchers.Main) {
                model.sToast(R.string.success)
                cb()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Every failure is reported with code -1 and a fixed message, with both error
                // displays on, whatever the original exception was.
                model.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
