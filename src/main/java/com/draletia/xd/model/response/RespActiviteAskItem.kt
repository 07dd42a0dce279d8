/*
 * Describes one task step as the server sends it: its id, icon, name and type codes, and progress
 * as numDone out of the target num. It also carries the rewards for that step.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespActiviteAskItem {
    /**
     * 任务ID
     */
    var askId: Int = 0

    /**
     * 任务图标
     */
    var icon: String = ""

    /**
     * 任务类型Id
     */
    var askType: String = "0"

    /**
     * 任务类型Id
     */
    var taskType: Int = 0

    /**
     * 任务名字
     */
    var name: String = ""

    /**
     * 任务目标数量
     */
    var num: Int = 0

    /**
     * 任务完成数量
     */
    var numDone: Int = 0

    /**
     * 任务奖励
     */
    var awardList = ArrayList<RespActiviteAwardItem>()

    /**
     * String codes that askType can hold, one for each kind of step; the default askType "0"
     * matches none of them.
     */
    companion object {

        var ASKTYPE_HEADER = "header"
        var ASKTYPE_INFO = "info"
        var ASKTYPE_PIC = "pic"
        var ASKTYPE_INVITE = "share_heya_reg"
        var ASKTYPE_LOGIN = "login"
        var ASKTYPE_IM = "im"
        var ASKTYPE_GIFT = "gift"
        var ASKTYPE_MATCH = "match_sex"
        var ASKTYPE_CONSUMER = "consumer_diamond"
        var ASKTYPE_COMSUMER2 = "consumer_diamond_2"
        var ASKTYPE_SHARE = "share_heya"
        var ASKTYPE_RECHARGE = "recharge_diamond"
        var ASKTYPE_RECHARGE2 = "recharge_diamond_2"
        var ASKTYPE_SING = "sign_1"

    }
}
