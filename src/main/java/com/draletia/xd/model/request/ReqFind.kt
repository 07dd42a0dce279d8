package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/**
 * Fields start at type 1, sex 3 and robotUserId 0 unless reassigned.
 */
class ReqFind : BaseReq() {
    var type: Int = 1 // 1:闪聊寻宝 2:签到寻宝 3:邀请寻宝 4:全服寻宝 5:活动寻宝 6:CP模式》》匹配 7:CP模式》》查找群组 8:speed_dating
    var sex: Int = 3
    var robotUserId:Int = 0
}
