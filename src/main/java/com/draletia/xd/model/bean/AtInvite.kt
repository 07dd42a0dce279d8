/*
 * Invite record whose nickName getter returns friendRemark when it is non-empty, else the stored
 * nickname.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class AtInvite : Serializable {
    var inviteStatus = -1//是否邀请成功确定VIP礼物，默认是-1
    var nickName = ""//昵称
        get() {
            return if (friendRemark.isEmpty()) field else friendRemark
        }
    var friendRemark = ""//备注昵称
    var pic = ""//头像
    var updateTime: Long = 0
    var userId = 0
}
