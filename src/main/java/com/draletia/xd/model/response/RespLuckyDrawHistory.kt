package com.draletia.xd.model.response

import java.io.Serializable

/** One prize won in a lucky draw, with its time (epoch ms). */
class RespLuckyDrawHistory : Serializable {
    var createTime: Long = 0
    var name = ""
    var oneNum = 0
    var icon = ""
}
