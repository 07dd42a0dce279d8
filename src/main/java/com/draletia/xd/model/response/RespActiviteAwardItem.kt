/*
 * Describes one reward: its id, icon, name, remark, diamond amount and count, and the task id and
 * type it belongs to.
 */
package com.draletia.xd.model.response

class RespActiviteAwardItem {

    /**
     * 奖励ID
     */
    var awardId: Int = 0

    /**
     * 钻石数量
     */
    var diamond: Long = 0

    /**
     * 奖励图标
     */
    var icon: String = ""

    /**
     * 奖励名字
     */
    var name: String = ""

    /**
     * 备注
     */
    var remark: String = ""

    /**
     * 任务ID
     */
    var taskId: Int = 0

    /**
     * 任务类型
     */
    var type: Int = 0

    /**
     * 奖励数量
     */
    var num:Int = 0

}
