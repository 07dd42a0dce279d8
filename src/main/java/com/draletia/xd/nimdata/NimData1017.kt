package com.draletia.xd.nimdata

/**
 * 聊天时长没了
 */
class NimData1017 {
    var roomNo = ""     //RTC 房间号
    /**
     * Starts at 0, so an unset value looks the same as a real zero.
     */
    var second = 0
    var payUserId = 0   //userId
    var copywriting = ""    //提示语
}
