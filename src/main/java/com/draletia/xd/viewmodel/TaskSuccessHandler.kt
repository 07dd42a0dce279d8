/*
 * Success callback for a task request: it parses the NetInfoResponse json into a RespList of
 * RespTask, then calls result on the main thread. It dismisses the loading dialog first when
 * isShowDialog is set, so the dialog closes even if parsing throws. Parsing uses fastjson with a
 * Gson TypeToken that carries the generic type. A parse exception skips result.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

internal class TaskSuccessHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val result: () -> Unit
) : (NetInfoResponse) -> Unit {

    override fun invoke(response: NetInfoResponse) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            // Non-JSON-object payloads are parsed as an empty object
            val data: RespList<RespTask> = if ((RespList::class.java as Any) == RespEmpty::class.java) {
                RespEmpty() as RespList<RespTask>
            } else {
                val json = response.json
                // The anonymous TypeToken subclass keeps the RespTask type argument, which a plain
                // class literal would erase.
                val type = object : TypeToken<RespList<RespTask>>() {}.type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                else JSON.parseObject("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) {
                data.list?.firstOrNull { it.taskType == 5 && !it.complete }
                result()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
            }
        }
    }
}
