/*
 * Carries the same figures as RespAgencyFreezeCoin, but its rows sit in a nullable list that
 * starts null, not an empty ArrayList.
 */
package com.draletia.xd.model.response

class RespAgencyIncom {

    /**
     * 公会列表
     */
    var list: List<RespAgencyIncomItem>? = null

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
