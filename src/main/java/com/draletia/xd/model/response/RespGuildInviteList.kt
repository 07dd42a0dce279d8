/*
 * Mutable holder pairing a user with a guild and that user's invite status.
 */
package com.draletia.xd.model.response

class RespGuildInviteList {
    var userId: Int = 0
    /**
     * Reads back friendRemark instead of the stored value whenever the remark is non-empty.
     */
    var nickName: String = ""
        get() = if (!friendRemark.isNullOrEmpty()) friendRemark else field
    var friendRemark: String = ""
    var pic: String = ""
    var bizId: String = ""
    var guildId: Int = 0
    var guildName: String = ""
    var guildPic: String = ""
    var inviteStatus: Int = 0
}
