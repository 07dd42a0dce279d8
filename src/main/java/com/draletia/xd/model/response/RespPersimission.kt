package com.draletia.xd.model.response

class RespPersimission {
    var diamond: Long = 0// 需要的钻石
    var vip: Int = 0//是否需要vip,0 不要，1 需要
    /**
     * Remaining uses out of vipMax, e.g. 3 left of 5.
     */
    var vipCount: Int = 0//vip权限剩余量 按次数 的 剩余次数
    var vipMax: Int = 0//vip权限 按次数 的 总次数
    var diamondUnlock: Int = 0 //钻石解锁  是否钻石解锁 1 是 0-不是
    var permissionType: Int = 0 //1微信  2手机号 3QQ 4照片 5私照 6行业资料
}
