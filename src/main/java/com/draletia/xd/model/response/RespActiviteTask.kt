/*
 * Wraps the task list, which starts empty, not null.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespActiviteTask {
    /**
     * 任务列表
     */
    var taskList = ArrayList<RespActiviteTaskItem>()
}
