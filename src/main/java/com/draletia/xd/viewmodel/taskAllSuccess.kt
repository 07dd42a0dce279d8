/*
 * Flattens the askList of every task into the caller's list, tags each item with a level, and then
 * passes the list on.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.model.response.RespTaskDataItem

suspend fun taskAllSuccess(
    data: Any, result: (list: ArrayList<RespTaskDataItem>, cangetAD: Int) -> Unit,
    tasks: ArrayList<RespTaskDataItem>
) {
    (data as RespList<RespTask>).list?.forEach {
        var taskItem = it
        taskItem.askList?.forEach { itemItem ->
            if (taskItem.taskType == 9) {
                itemItem.leveal = -1
            } else {
                itemItem.leveal = taskItem.level
            }
            // Items are appended to the caller's list, not a cleared one.
            tasks.add(itemItem)
        }
    }
    // cangetAD is always 2 here.
    result.invoke(tasks, 2)
}
