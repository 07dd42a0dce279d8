/*
 * Success callback for invite requests. It dismisses any loading dialog, builds a RespEmpty result
 * and then runs the caller's success callback on the main thread. If building the result throws,
 * it reports a generic poor-signal error instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class InviteAcSuccess(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val success: () -> Unit
): ((NetInfoResponse) -> Unit) {
    override fun invoke(it: NetInfoResponse) {
        // The dismissal comes before the try block, so the dialog closes on both the success path
        // and the error path.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val data: RespEmpty = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                RespEmpty() as RespEmpty
            } else {
                val mViewModel = getAppViewModel()
                val netJson = it.json ?: ""
                mViewModel.run {
                    val gsonType = InviteAcRespEmptyToken().type
                    if (TextUtils.isEmpty(netJson) || !netJson.startsWith("{")) {
                        JSON.parseObject("{}", gsonType)
                    } else {
                        JSON.parseObject(netJson, gsonType)
                    }
                }
            }
            // Runs only when building data completes without throwing. The parsed value is not
            // passed on, because the callback takes no arguments.
            GlobalScope.launch(Dispatchers.Main) { success() }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Reports code -1 with both display flags set to true, whatever flags the caller
                // gave.
                getAppViewModel().doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
