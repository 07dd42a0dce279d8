/*
 * Adds gift, account and count fields to the inherited SimpleUserInfo ones, each defaulting to
 * zero or an empty string rather than null.
 */
package com.draletia.xd.model.bean

import com.draletia.xd.model.response.SimpleUserInfo

class GiftRecordBean:SimpleUserInfo() {
    var giftId=0
    var giftName=""
    var giftIcon=""
    var giftEffectUrl=""
    var sex: Int = 0
    var neteaseAccid=""
    var createTime=0L
    var giftNum: Int = 0
    var vipId: Int = 0
}
