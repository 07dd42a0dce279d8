/*
 * Like response: loveNum and relationStatus stay null unless set, and the pop fields default to
 * zero.
 */
package com.draletia.xd.model.response

class RespUserLike {
    var loveNum: Int? = null
    var relationStatus: Int? = null
    var popCount: Int = 0
    var popCode: Int = 0
}
