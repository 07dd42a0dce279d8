/*
 * Extends SimpleUserInfo with a score, gift icon, effect URL and chat seconds.
 */
package com.draletia.xd.model.response

class RespUserPingFen : SimpleUserInfo() {
    var score: Float = 0f
    var giftIcon  = ""
    var effectUrl  = ""
    var chatSec: Int = 0
}
