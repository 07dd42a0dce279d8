/*
 * Handles a successful socket reply by parsing its JSON into RespDiamonds and delivering it to the
 * optional result callback on the main dispatcher. When isShowDialog is set, the loading dialog is
 * dismissed first. If parsing throws, appViewModel.doError gets a fixed message instead and result
 * is not called.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespDiamonds
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class DiamondsResponse(
    val isShowDialog: Boolean,
    val viewModel: BaseViewModel,
    val result: ((RespDiamonds) -> Unit?)?
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }

        try {
            var respDiamonds = if (RespDiamonds::class.java == RespEmpty::class.java) {
                RespEmpty() as RespDiamonds
            } else {
                val json = it.json
                val type = object : TypeToken<RespDiamonds>() {}.type
                // Payloads that are not JSON objects are parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespDiamonds>(json, type)
                } else {
                    // A blank payload or one not starting with a brace gives a RespDiamonds built
                    // from {}, so result still fires with default fields.
                    JSON.parseObject<RespDiamonds>("{}", type)
                }
            }

            GlobalScope.launch(Dispatchers.Main) {
                result?.invoke(respDiamonds)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Both flags are fixed to true here, whereas DiamondsError takes them from its
                // caller.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
