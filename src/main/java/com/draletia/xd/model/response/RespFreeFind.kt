/*
 * Serializable holder of an expiry time and two counts, all zero by default.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespFreeFind : Serializable {
    var expireTime: Long = 0L
    var matchCount: Int = 0
    var matchMin: Int = 0
}
