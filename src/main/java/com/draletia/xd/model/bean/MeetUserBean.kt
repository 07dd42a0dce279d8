/*
 * Serializable user record whose nickName getter prefers friendRemark whenever that remark is not
 * empty.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class MeetUserBean:Serializable {
    var userId=0
    var nickName=""
        get() {
            // For example, with friendRemark "x" nickName returns "x" whatever the backing field
            // holds. Setting nickName still writes only the backing field.
            if(friendRemark.isEmpty())
                return field
            else
                return friendRemark
        }
    var friendRemark=""
    var pic=""
    var neteaseAccid=""
    var sex: Int = 0
    var vipType: Int = 0
    var regionInfo= RegionInfo()
    var relationStatus: Int = 0
    var unlockBlind: Int = 0
    var mute: Int = 0
    var friendStatus=0
    var item10003=0
    var item10005=0
    var item10006=0
    var permissionType1=0
    var vipSuperChat=0
    var updateTime=0L
    var times=0
    var addSucess=false
    var frameUrl=""
}
