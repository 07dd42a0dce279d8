/*
 * Guild invite application record that pairs the applicant's details with the guild's name and
 * picture.
 */
package com.draletia.xd.model.response

class RespAcApplyItem {

    var inviteStatus: Int = 0 /// 1-待处理 2-已完成（用户同意和拒绝） 5-已过期
    var userId: Int = 0
    var guildId: Int = 0
    var nickName: String = ""
        get() {
            if (friendRemark.isEmpty()) {
                return field
            }else {
                return friendRemark
            }
        }
    var friendRemark: String = ""
    var pic: String = ""
    var bizId: String = ""//申请记录id
    var guildName: String = ""
    var guildPic: String = ""
}
