package com.draletia.xd.model.response

import java.io.Serializable

/** One withdrawal application of a host (identity 0) or an agent (identity 1). */
class RespApplyRecord : Serializable {
    var userId: Long = 0
    var pic = ""
    var identity = 0
    var coin: Long = 0
    var createTime: Long = 0
    var status = 0
}
