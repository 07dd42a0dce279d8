package com.draletia.xd.model.response

import java.io.Serializable

/** One dollar income entry; billType 0 is an expense. */
class RespUSProfit : Serializable {
    var title: String? = null
    var billType = 0
    var amount = 0.0
    var createTime: Long = 0
}
