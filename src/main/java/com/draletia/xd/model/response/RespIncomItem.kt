/*
 * Groups income detail records with their totals and a start and end date for one source type.
 */
package com.draletia.xd.model.response

class RespIncomItem {
    var sourceType: Int = 0
    var coinFreeze: String = "0"
    var coinFreeze2: String = "0"
    var totalCoin: String = "0"
    var totalQuantity: String = "0"
    var totalQuantitySpecial: String = "0"
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Starts as an empty list rather than null.
     */
    var data: ArrayList<RespIncomDetail> = ArrayList()
}
