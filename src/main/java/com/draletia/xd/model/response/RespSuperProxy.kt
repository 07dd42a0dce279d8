/*
 * Sums basic, commission and monthly coins and the guild count, with per-guild details kept in a
 * list that starts empty.
 */
package com.draletia.xd.model.response

class RespSuperProxy {
    var basicCoin = 0L
    var commissionCoin = 0L
    var guildNum = 0L
    var totalMonthCoin = 0L
    var list= arrayListOf<RespSuperProxyDeatil>()
}
