/*
 * Invite income totals, with quantity as a string defaulting to "0" and coin as a Long.
 */
package com.draletia.xd.model.response

class RespInviteIncom {
    var totalQuantity: String = "0"
    var totalCoin: Long = 0
}
