package com.draletia.xd.model.response

import java.io.Serializable

/** One withdrawal record: its amount, state and time (epoch ms). */
class RespRecord : Serializable {
    var amount = 0.0
    var status = 0
    var createTime: Long = 0
}
