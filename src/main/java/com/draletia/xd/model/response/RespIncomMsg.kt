/*
 * Combines a guild member count and a money rate with an income summary.
 */
package com.draletia.xd.model.response

class RespIncomMsg {
    var guildMemberTotal: Int = 0
    var moneyRate: Float = 0F
    var data = RespIncomDeatil()
    var presidentCash: Int = 1//1解冻2不解冻
}
