/*
 * Describes one guild's coin totals and people; most fields default to zero or the string zero,
 * weekCoin being a string, presidentAccId empty.
 */
package com.draletia.xd.model.response

class RespSuperProxyDeatil {
    var guildId = 0
    var guildName = "0"
    var pic :String="0"
    var presidentId = "0"
    var lastMonthCoin = 0L
    var monthCoin = 0L
    var weekCoin = "0"
    var livePeople = 0L
    var satisfy = 0
    var presidentAccId = ""

}
