/*
 * Success callback for the task-list socket request. It closes any loading dialog and parses the
 * reply's JSON into a RespList of RespTask. On the main thread, it hands that list, the caller's
 * result callback and the task list to taskAllSuccess.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.model.response.RespTaskDataItem
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TaskAllSocketSuccess(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val result: (ArrayList<RespTaskDataItem>, Int) -> Unit,
    private val task: ArrayList<RespTaskDataItem>
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val resp: RespList<*> = if (RespList::class == RespEmpty::class) {
                RespEmpty() as RespList<*>
            } else {
                val json = it.json
                // An anonymous TypeToken subclass keeps the generic argument, so the parser knows
                // the list holds RespTask elements.
                val type = object : TypeToken<RespList<RespTask>>() {}.type
                // Only a JSON object is parsed; anything else yields an empty response
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                else JSON.parseObject("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) { taskAllSuccess(resp, result, task) }
        } catch (e: Exception) {
            // A parse exception skips result and runs taskAllParseError on the main thread
            // instead.
            GlobalScope.launch(Dispatchers.Main) { taskAllParseError() }
        }
    }
}
