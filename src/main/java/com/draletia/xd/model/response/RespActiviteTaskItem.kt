/*
 * Describes one task group: id, name, type, a received flag, the next refresh time, its steps in
 * askList and its rewards, with both lists starting empty.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespActiviteTaskItem {
    /**
     * 是否已领取
     */
    var receive: Int = 0

    /**
     * 下次刷新时间
     */
    var refreshTime: Long = 0

    /**
     * 任务列表
     */
    var askList = ArrayList<RespActiviteAskItem>()

    /**
     * 任务ID
     */
    var taskId: Int = 0

    /**
     * 任务名
     */
    var taskName: String = ""

    /**
     * 任务类型
     */
    var taskType: Int = 0

    /**
     * 任务奖励
     */
    var awardList = ArrayList<RespActiviteAwardItem>()
}
