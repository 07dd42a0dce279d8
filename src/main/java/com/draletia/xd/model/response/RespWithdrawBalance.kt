/*
 * Holds withdrawal account data: nullable balance and frozen amounts, cash status and limits, coin
 * income detail, and bound withdrawal info as one entry or a list.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.request.ReqBindWithdrawInfo

class RespWithdrawBalance {
    var balance: Double? = 0.0
    var frozen: Double? = 0.0
    var cashAttrType = 0
    var cashFrozenDay: String = ""
    var cashStatus = 0
    var coinData: RespIncomDeatil? = null
    var guildMemberTotal = 0
    var lastCashType = 0
    var maxCash: String = ""
    var moneyRate = 0f
    var presidentCash = 0
    var userCashInfo: ReqBindWithdrawInfo? = null
    var userCashInfos: MutableList<ReqBindWithdrawInfo>? = null
    var classifytIcon: String = ""
}
