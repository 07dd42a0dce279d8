/*
 * Describes one matched user: identity, profile, VIP, tag and permission values, region, album and
 * friend and block state. Age, sex, neteaseAccid, regionInfo, loveStatus and signature may be
 * null, and the other fields default to zero, false or empty.
 */
package com.draletia.xd.model.response

class RespMatchItem {
    var userId = 0
    var nickName = ""
        get() = if (friendRemark.isEmpty()) field else friendRemark
    var friendRemark = ""

    var item10005 = 0

    var age:Int?=null//年龄
    var vipType = 0//vip类型
    var sex:Int?=null
    var pic = ""
    var neteaseAccid:String?=null//云信用户的accid
    var interceptRevoca:Boolean = false //临时解除拉黑状态
    var revocationed:Boolean = false
    var item10003=0
    var taglevel = 0
    var item10006=0;
    var permissionType1=0
    var regionInfo: RespRegionInfo? = null
    var loveStatus:String?=null
    var friendStatus=0
    var signature:String?=null
    var albumList = ArrayList<RespAlbumInfo>()
    var vipId = 0
    var vipSuperChat = 0//上聊权限
    var status=0

}
