package com.draletia.xd.model.response

/**
 * Same vipId and isSelect shape as RespPickFliiterSex, keyed by priorityId instead of sex.
 */
class RespPriority {
    var vipId: Int = 0 //vipId
    var name: String = "" //玩家的优先级
    var priorityId: Int = 0 // 玩家的优先级
    var isSelect : Boolean = false //是否被选中
}
