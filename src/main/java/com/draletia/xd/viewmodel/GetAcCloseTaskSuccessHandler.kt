/*
 * Reply callback for the close-task socket request. It closes the loading dialog if one was shown,
 * parses the reply's JSON into RespAcCloseTask and hands the result to onSuccess on the main
 * thread. Parsing uses fastjson, with a Gson TypeToken supplying the target type. Any exception in
 * that step goes to appViewModel.doError with a fixed message and never reaches onSuccess.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcCloseTask
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetAcCloseTaskSuccessHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val onSuccess: (it: RespAcCloseTask) -> Unit
) : ((NetInfoResponse) -> Unit) {
    override operator fun invoke(it: NetInfoResponse) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            // Only the empty response type skips JSON parsing
            val netBean: Any? = if (RespAcCloseTask::class.java.equals(RespEmpty::class.java)) {
                RespEmpty() as RespAcCloseTask
            } else {
                val json = it.json
                var type = object : TypeToken<RespAcCloseTask>() {}.type
                // Blank text, or text not starting with "{" such as a JSON array or a plain
                // string, is replaced by "{}". Such replies therefore yield an object with default
                // fields instead of failing to parse.
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespAcCloseTask>(json, type)
                } else {
                    JSON.parseObject<RespAcCloseTask>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) { onSuccess(netBean as RespAcCloseTask) }
        } catch (exc: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Both display flags are forced to true here, whereas the request-failure handler
                // takes them from the caller.
                appViewModel.doError(true, AppException(
                    -1,
                    "Poor signal, try later."
                ), true)
            }
        }
    }
}
