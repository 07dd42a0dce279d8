/*
 * Response with task totals, where only giftDiamond is a string and it defaults to "0".
 */
package com.draletia.xd.model.response

class RespAcCloseTask {
    var onlineTime: Int = 0 ///在线时长
    var privateCall: Int = 0 ///专线单聊时长（分钟）
    var randomCall: Int = 0 ///随机匹配时长（分钟）
    var giftDiamond: String = "0" ///收礼物金额
}
