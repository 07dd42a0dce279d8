/*
 * Holds a host's call and earnings figures: connected seconds, call minutes, then coin, diamond,
 * withdrawable and minimum withdrawable amounts kept as strings, plus a type and an activity page
 * link.
 */
package com.draletia.xd.model.response

class RespAcMoney {
    /**
     * 主播接通的秒数
     */
    var callSec: Long = 0

    /**
     * 通话分钟数
     */
    var callMin: String = ""

    /**
     * 金币数量
     */
    var coin: String = ""

    /**
     * 钻石数量
     */
    var giftDiamond: String = ""

    /**
     * 最小可提现的金额
     */
    var moneyAtLeast: String = ""

    /**
     * 可提现的金额
     */
    var money: String = ""

    /**
     * 类型
     */
    var type: Int = 2


    /**
     * 活动页面
     */
    var acActivityUrl:String = ""
}
