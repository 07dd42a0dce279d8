/*
 * Success callback that parses a RespAcDoc reply and passes the url of one matching doc entry to
 * cb on the main thread. isDiamond selects whether the entry with serial "fruit_diamond" or
 * "fruit" is used. When isShowDialog is set, the loading dialog is dismissed before parsing. A
 * parse exception reports a generic error instead.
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

class RuleResponseHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val isDiamond: Boolean,
    private val cb: (url: String) -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        // Dismissing before the try makes the dialog close even when parsing throws.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            // 解析 JSON 数据
            val resultBean: RespAcDoc = if (RespAcDoc::class == RespEmpty::class) {
                RespEmpty() as RespAcDoc
            } else {
                val type = object : TypeToken<RespAcDoc>() {}.type
                val content = it.json
                // An empty reply or one not starting with "{" falls back to parsing "{}", which
                // yields default fields.
                if (!TextUtils.isEmpty(content) && content.startsWith("{")) {
                    JSON.parseObject(content, type)
                } else {
                    JSON.parseObject("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                resultBean.apply {
                    // If doc is empty or nothing matches, cb is not called; for example, with
                    // isDiamond false and only a "fruit_diamond" entry present, nothing happens.
                    if (doc.isNotEmpty()) {
                        if (isDiamond) {
                            doc.firstOrNull { it.serial == "fruit_diamond" }?.apply { cb(url) }
                        } else {
                            doc.firstOrNull { it.serial == "fruit" }?.apply { cb(url) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // This path passes true for both display flags whatever the constructor values
                // were.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
