/*
 * Plain, non-serializable holder pairing an RTC token with its room number.
 */
package com.draletia.xd.nimdata

/**
 * 小窝获取聊天数据
 */
class NimData1014 {
    var rtcToken = ""
    var roomNo = ""
}
