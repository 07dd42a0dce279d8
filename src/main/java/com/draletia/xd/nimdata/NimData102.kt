/*
 * Serializable IM gift payload; num starts at one and addCoin is a Long.
 */
package com.draletia.xd.nimdata

import com.draletia.xd.model.bean.GiftBean

import java.io.Serializable

/**
 * IM礼物类型专用
 */
class NimData102: Serializable {
    var giftInfo = GiftBean()    //礼物model
    var addCoin = 0L  //加豆
    var num = 1
    var from = false
}
