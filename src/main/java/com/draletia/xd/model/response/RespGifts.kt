/*
 * A Long diamond count with a gift list that starts empty.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.GiftBean

import java.util.ArrayList

class RespGifts {
    var diamond: Long = 0L
    var giftList: ArrayList<GiftBean> = arrayListOf()
}
