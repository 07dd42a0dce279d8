package com.draletia.xd.model.response

class RespGuildInvite{
    var guildId=0
    var inviteStatus =0
    var userId =0
    /** Returns the friend remark when set, otherwise the nickname. */
    var nickName = ""
        get() = if (friendRemark.isEmpty()) {
            field
        } else {
            friendRemark
        }
    /**
     * Any non-empty value here overrides what nickName returns.
     */
    var friendRemark = ""
    var  pic=""
    var bizId=""
    var guildName=""
    var guildPic=""
}
