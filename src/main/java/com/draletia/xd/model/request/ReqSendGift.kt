/*
 * Holds gift sending fields; full starts at 1, targetId is a string, and diamond is a Long.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqSendGift : BaseReq() {
    var giftId = 0

    //数量
    var num = 0

    var way = 0
    var targetId = ""

    var full = 1

    var diamond = 0L
}
