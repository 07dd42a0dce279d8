/*
 * Holds lucky draw entries alongside an unboxing level and a Long diamond count.
 */
package com.draletia.xd.model.response

class RespLuckyDrawList {
    var list = ArrayList<RespLuckyDraw>()
    var unboxingLevel: Int = 0
    var diamond: Long = 0
}
