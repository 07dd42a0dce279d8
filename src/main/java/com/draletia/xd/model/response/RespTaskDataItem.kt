/*
 * Holds one requirement of a task: time windows, required and completed counts stored as floats,
 * and display text.
 */
package com.draletia.xd.model.response

class RespTaskDataItem {
    var id: Int = 0
    var taskId: Int = 0
    var askStartTime: String = ""
    var askEndTime: String = ""
    var askNum = 0f //任务限制完成次数
    var askMinNum = 0f
    var completeNum = 0f //用户完成几次
    var refreshStartTime = 0L
    var refreshEndTime = 0L
    var startTime = 0L //任务开始时间
    var endTime = 0L //任务结束时间
    var remark: String = ""
    var createTime: String = ""
    /**
     * Starts at -1, unlike the other numeric fields, which start at 0.
     */
    var leveal = -1
    var askType: Int = 0
    var typeChinese: String = ""
    var askUnit: String = ""
}
