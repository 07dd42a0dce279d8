/*
 * One member's income row: host id and name, a president flag, a tag level, and the president,
 * host, frozen and your-profit coin amounts kept as strings that default to "0".
 */
package com.draletia.xd.model.response

class RespAgencyIncomItem {

    /**
     * 主播ID
     */
    var acId: String = ""

    /**
     * 是否会长
     */
    var ifPresident: Int = 0

    /**
     * 会长收益
     */
    var presidentCoinCount: String = "0"

    /**
     * 主播名字
     */
    var acName: String = ""

    /**
     * 主播收益
     */
    var acCoinCount: String = "0"

    /**
     * 冻结金币
     */
    var coinFreeze: String = "0"

    /**
     * 标签等级
     */
    var taglevel: Int = 0


    /**
     * 你赚收益
     */
    var youProfitCoin: String = "0"
}
