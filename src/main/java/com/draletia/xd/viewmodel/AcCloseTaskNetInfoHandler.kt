/*
 * Handles a network reply as a function object and turns it into a RespAcCloseTask. When
 * isShowDialog is set, it first hides the loading dialog, then parses netInfo.json. The parsed
 * value goes to succ on the main dispatcher through GlobalScope, so callers get it on the UI
 * thread whichever thread invoked the handler. If parsing throws, AcCloseTaskErrorCoroutine is
 * launched on the main dispatcher instead, so only one of the two coroutines is launched per
 * reply.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAcCloseTask
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AcCloseTaskNetInfoHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val succ: (RespAcCloseTask) -> Unit,
) : (NetInfoResponse) -> Unit {
    override fun invoke(netInfo: NetInfoResponse) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            // Only the empty response type skips JSON parsing
            val resultData: Any? = if (RespAcCloseTask::class.java as Any == RespEmpty::class.java) {
                RespEmpty() as RespAcCloseTask
            } else {
                val json = netInfo.json
                val type = object : TypeToken<RespAcCloseTask>() {}.type
                // Text that is empty or does not start with "{" is parsed as "{}", so a reply of
                // "" still yields a RespAcCloseTask built from an empty object rather than
                // throwing.
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<Any?>(json, type)
                } else {
                    JSON.parseObject<Any?>("{}", type)
                }
            }
            // The cast to RespAcCloseTask runs inside the launched coroutine, outside the
            // surrounding try, so a failure there does not reach the error path.
            GlobalScope.launch(Dispatchers.Main) {
                succ(resultData as RespAcCloseTask)
            }
        } catch (ignored: Exception) {
            // A parse failure is reported with code -1 instead of calling succ.
            GlobalScope.launch(Dispatchers.Main) {
                AcCloseTaskErrorCoroutine(AppException(-1, "Poor signal, try later.")).run()
            }
        }
    }
}
