/*
 * Holds daily and weekly call-duration and coin figures, and RespAcInfo wraps one instance as its
 * info field. Coin totals use Long, while durations and counts use Int.
 */
package com.draletia.xd.model.response

class AcInfo {
    var callSec: Int = 0 //今日已通话时长
    var avgCallSec: Int = 0 //最近7天日均通话时长
    var thisDayCoin: Long = 0  //今日到账收益
    var yesterdayCoin: Long = 0  //昨日到账收益

    var thisWeekAvgDayCallSec: Int = 0  //本周日均通话时长
    var thisWeekAvgCallSec: Int = 0
    var thisWeekCoin: Long = 0
    var lastWeekCoin: Long = 0
    var thisWeekCoinPass: Int = 0
    var thisWeekIllegal: Int = 0  //本周无效时长
    var presidentCash: Int = 0
    var thisWeekCallPass: Int = 0

}
