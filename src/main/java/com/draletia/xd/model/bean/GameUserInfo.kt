/*
 * Extends SimpleUserInfo with coin totals and a fractional game grade.
 */
package com.draletia.xd.model.bean

import com.draletia.xd.model.response.SimpleUserInfo

class GameUserInfo : SimpleUserInfo() {
    var coinsAward: Long = 0
    var xLevel = 0
    var coinsRechargeTotal: Long = 0
    var diamonds: Long = 0
    var memberCoins: Long = 0
    var gameGrade = 0.0
    var gameGradeIcon: String = ""
    var withdrawDoc: String = ""
    var withdrawUserId: String = ""

    val gameGradeString: String get() = gameGrade.toInt().toString()
    /**
     * gameGrade 3.5 gives gameGradeString "3" and progress 50, the fractional part as a percent.
     */
    val progress: Int
        get() = (gameGrade % 1 * 100).toInt()
}
