/*
 * Mutable income summary holder whose amounts are mostly strings defaulting to "0", while
 * totalCashCoin and cashMemberTotal are Ints.
 */
package com.draletia.xd.model.response

class RespIncomDeatil {
    var takedCashCoin: String = "0" //已到账总和
    var takingCashCoin: String = "0" //待到账总数
    /**
     * Int, unlike the string amounts beside it, so combining them needs a conversion first.
     */
    var totalCashCoin: Int = 0 //总金额
    var cashMemberTotal: Int = 0
    var totalCoin: String = "0"//累计收益：星尘
    var thisWeekCoin: String = "0"//本周收益:星尘
    var lastWeek: String = "0"//上周收益：星尘
    var coinFreeze: String = "0"//	冻结数量:星尘
    var coinFreeze2: String = "0"//等级特权卡冻结
    var type: String = "0"
    var userId: String = "0"
}
