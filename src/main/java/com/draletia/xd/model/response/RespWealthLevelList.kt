/*
 * Holds a wealth level, its next level and totals, plus the list of level entries.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.WealthLevelBean

import java.util.ArrayList

class RespWealthLevelList {
    var level = 0
    var nextLevel = 0
    var nextTotalWealth: Long = 0
    var totalWealth: Long = 0
    var list: ArrayList<WealthLevelBean> = arrayListOf()
    var badgeIcon: String = ""
}
