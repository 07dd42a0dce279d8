/*
 * Request body that sends a score, chat seconds, gift id and remark about a target user.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqUserPingfen : BaseReq() {
    var targetUserId: Int = 0
    var score: Float = 0.0f
    var chatSec: Int = 0
    var giftId: Int = 0
    var remark: String = ""
}
