/*
 * One reward record with times, price text, diamond amount and receive status.
 */
package com.draletia.xd.model.response

class RespDiamondReward
{
    var endTime: Long = 0
    var createTime: Long = 0
    var currencySymbol: String=""//货币符号
    var price: String=""
    var diamond: Long = 0
    var goodsId: Int = 0
    var statusReceive: Int = 0//领取状态
    var id: Long = 0
}
