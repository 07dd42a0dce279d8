package com.draletia.xd.model.response

import java.io.Serializable

/**
 * Serializable, so every field must stay serializable too. Flags use 0 for off and 1 for on.
 * chatStatus and chatHelloStatus default to on, and the rest to off.
 */
class RespNotifaction : Serializable {

    var loveStatus: Int = 0 //喜欢  0 关闭、1 开启
    var matchStatus: Int = 0 //匹配成功  0 关闭、1 开启
    var chatStatus: Int = 1 //新消息 0 关闭、1 开启
    var pickStatus: Int = 0 //喜欢我的 0 关闭、1 开启
    var begin: Int = 0// 0 关闭，1 开启
    var callFriend: Int = 0 //好友电话(是否开启弹屏)：关闭0，开启1
    var callNotFriend: Int = 0 //好友电话(非好友-是否开启弹屏)：关闭0，开启1
    var callInterceptNotFriend: Int = 0 //好友电话(拦截非好友通话-是否开启弹屏)：关闭0，开启1
    var callShake: Int = 0 //好友电话(通话还未接通-是否开启弹屏)：关闭0，开启1
    var callRing: Int = 0 //好友电话(是否开启弹屏)：关闭0，开启1
    var chatHelloStatus: Int = 1 //招呼：1开启，0关闭

    var hideLoginStatus: Int = 0 //隐身模式 0 关闭、1 开启  开启就是关闭登录
    var hideLoginResidueTotal: Int = 0// 隐身次数 total-remainingCount
    var autoEnterRoom: Int = 0 //自动密聊 0 关闭、1 开启
    var autoAddMatch: Int = 0 //加入配对池 0 关闭、1 开启
    var visitStatus: Int = 0 //有访客 0 关闭、1 开启
}
