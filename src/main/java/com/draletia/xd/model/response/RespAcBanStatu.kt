package com.draletia.xd.model.response

class RespAcBanStatu {

    var disabledLiveCountNow: Int = 0
    var liveState: Int = 0 //0 开播 1禁播 2直播中 3直播时长结束
    var chatSec: Int = 0 // 上次开播通话时长
    var liveSec: Int = 0 //当前服务-通话时长（秒）
    var liveChatPercent: Float = 0f
    /**
     * Declared val with fixed values, unlike the var fields above.
     */
    val liveSecRuleList = arrayListOf(14400,28800)
}
