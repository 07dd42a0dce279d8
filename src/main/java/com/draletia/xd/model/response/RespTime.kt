/*
 * Holds the diamond balance, per-minute diamond costs, tip texts and timing values.
 */
package com.draletia.xd.model.response

class RespTime {

    var diamond: Long = 0 //当前用户钻石数

    var addSecond: Int = 0

    var newminuteDiamonds: Int = 0 //消费的钻石每分钟

    var oldminuteDiamonds: Int = 0 //消费的钻石每分钟

    var popupAddTime: Int = 0

    var paymentTimeout: Int = 0

    var ifRecharge: Int = 0

    var newMinuteDiamondTips: String = ""
    var oldMinuteDiamondTips: String = ""
    /**
     * These names stay upper-case, so the serialized keys keep that spelling.
     */
    var USER_NEW_PRICE_TIPS: String = ""
    var USER_OLD_PRICE_TIPS: String = ""

    var callDeductionDiamond = 0

    var number = 0
}
