/*
 * Summary of received rewards and refresh time, usable with Java serialization.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespTaskInfo : Serializable {
    var receivedRewardMoney: String = ""
    var receivedReward: Long = 0
    var refreshStartTime: Long = 0 //刷新的时间
}
