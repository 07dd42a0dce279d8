package com.draletia.xd.model.bean

class FriendBean {
    var mute = 0// 消息免打扰 1.开启，0.关闭
    var relationStatus = 0 // int（0,1,2,3） 好友类型 0：好友，1：我拉黑他，2：他拉黑我，3：互相拉黑
    var friendStatus = 0 // 好友关系状态（0正常好友 1申请中 2拒绝 3未申请）
    var online = 0//是否在线 0=不在线 1=在线
    var neteaseAccid = ""//云信accid
    var friendRemark = ""//备注昵称
    var pic = ""//头像
    /**
     * Shows friendRemark when it is set. The stored nickname stays unchanged.
     */
    var nickName = ""//昵称
        get() {
            return if (friendRemark.isEmpty()) field else friendRemark
        }
    var sex = 1//性别 0=女 1=男
    var userId = 0
    /**
     * Each instance gets its own RegionInfo, so the field is non-null from construction.
     */
    var regionInfo = RegionInfo()//地区
    var updateTime: Long = 0
    var frameUrl = ""// 头像框
    var sum = ""// 年龄
}
