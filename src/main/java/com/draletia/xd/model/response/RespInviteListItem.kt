/*
 * Mutable holder for one invited user, with createTime as a Long and coins as a string.
 */
package com.draletia.xd.model.response

class RespInviteListItem {
    var userId: Int = 0
    /**
     * Reads back friendRemark whenever it is non-empty.
     */
    var nickName: String = ""
        get() = if (!friendRemark.isNullOrEmpty()) friendRemark else field
    var friendRemark: String = ""
    var pic: String = ""
    var createTime: Long = 0
    var coins:String = ""

}
