/*
 * Response holding the coins and call time added, plus the remaining live-ban count.
 */
package com.draletia.xd.model.response

class RespAcAddCoin {
    var addCoin: Long = 0 ///加豆豆个数
    var callSec: Long = 0 ///加时长分钟数
    var disabledLiveCountNow: Int = 0 /// 禁直播剩余次数
}
