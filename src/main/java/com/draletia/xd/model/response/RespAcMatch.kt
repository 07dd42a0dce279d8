/*
 * Carries one match record: start and end times, chat and billed durations, source type and a
 * caller name.
 */
package com.draletia.xd.model.response

class RespAcMatch {

    /**
     * 匹配结束时间
     */
    var endTime: Long = 0

    /**
     * 呼叫用户，有好友备注时返回备注
     */
    var nickName: String = ""
        get() {
            // Any non-empty friendRemark overrides the stored nickname on every read, while
            // setting nickName still stores into the field.
            return if (friendRemark.length == 0) field else friendRemark
        }

    /**
     * 好友备注
     */
    var friendRemark: String = ""

    /**
     * 来源类型
     */
    var sourceType: Int = 0

    /**
     * 匹配开始时间
     */
    var startTime: Long = 0

    /**
     * 聊天时长
     */
    var durationChat: Int = 0

    /**
     * 扣费时长
     */
    var durationDeduction: Int = 0
}
