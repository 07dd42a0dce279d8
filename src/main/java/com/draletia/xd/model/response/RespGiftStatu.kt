/*
 * Holds three Long counts at zero and a showGift flag that defaults to 1.
 */
package com.draletia.xd.model.response

class RespGiftStatu {
    var diamond: Long = 0L
    var addCoin:Long=0L
    var num:Long=0L
    /** 1显示0 不显示*/
    var showGift:Int= 1

}
