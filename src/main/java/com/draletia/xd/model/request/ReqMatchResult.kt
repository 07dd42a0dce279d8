/*
 * Mutable request whose status and targetId stay null until the caller sets them.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqMatchResult : BaseReq() {
    var status: Int? = null // 0: 不同意 ；1: 同意；
    var targetId: Int? = null
}
