/*
 * Holds a guild's income page: member income rows, total and president frozen coins as strings
 * defaulting to "0", a start and end date, member counts and the guild's total coin.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespAgencyFreezeCoin {

    /**
     * 公会收益列表
     */
    var pageList: ArrayList<RespAgencyIncomItem> = ArrayList()

    /**
     * 公会总收益
     */
    var coinFreeze2: String = "0"

    /**
     * 会长收益
     */
    var coinFreeze: String = "0"

    var startDate: String = ""

    var endDate: String = ""

    var memberNum: Int = 0

    /**
     * 公会总成员
     */
    var members: Int = 0

    /**
     * 公会总金币
     */
    var guildTotalCoin: Int = 0

}
