/*
 * Numeric settings holder in which every field defaults to one except residueMatchCount, which
 * starts at zero.
 */
package com.draletia.xd.model.bean

class OffBean {
     var residueMatchCount: Int = 0
     var discountGoodsSec=1L
     var discountGoodsType=1

    var giveVip3Type: Int = 1

    var giveVip3Day: Int = 1
}
