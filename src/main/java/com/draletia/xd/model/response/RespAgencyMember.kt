package com.draletia.xd.model.response

/**
 * Every field starts with a non-null default of zero or empty.
 */
class RespAgencyMember {
    var acId: Int = 0
    var acName: String = ""
    var acPic: String = ""
    var subNumber: String = ""
    var thisWeekIllegal: Int = 0//本周违规数
    var thisWeekCoin: Long = 0//本周总流水
    var callSec: Long = 0//本周通话时长



    var thisWeekCoinPass: Int = 0//本周总流水完成情况
    var thisWeekCallPass: Int = 0//通话时长完成情况
    var hisDayTaskCount: Int = 0//历史天任务成功数
    var lastWeekCoin: Long = 0//上周总流水
    var avgCallSec: Long = 0//主播上周平均通话时长（分钟）
    var thisDayCoin: Long = 0//当日总流水
    var completeDayTask: Int = 0//完成日任务 1：完成，0：未完成
    /**
     * Minutes are held as a String, unlike the Long durations above, so parse before arithmetic.
     */
    var acWeekDuration: String = ""//分成主播周时长，分钟数
    var ifPresident: String = ""//是否为公会横幅 1是0否
    var presidentCash: Int = 0
    var frameUrl: String = ""//横幅URL
}
