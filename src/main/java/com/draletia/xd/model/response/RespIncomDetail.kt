/*
 * Mutable holder for one dated income or freeze record, where amounts stay strings defaulting to
 * "0" and unitPrice is a Float.
 */
package com.draletia.xd.model.response

class RespIncomDetail {
    var dateStr: String = ""
    var dateStrUnfreeze: String = ""
    var coin: String = "0"
    var quantity: String = "0" //已解冻数量
    var coinFreeze: String = "0"//冻结金额
    var remainingDays: String = "0" //剩余天数
    var dateEndStr: String = ""
    var createTime: String = ""
    var hisDateStr: String = ""
    /**
     * The only Int field here, and it starts at 0.
     */
    var statusFreeze: Int = 0
    var level: String = "0" //等级
    var quantitySpecial: String = "0"
    var unitPrice: Float = 0F //单价
}
