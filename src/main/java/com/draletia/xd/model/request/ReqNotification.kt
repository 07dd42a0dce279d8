package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Turns one notification (or privacy) switch on (status 1) or off (0). */
class ReqNotification : BaseReq() {
    var type: Int = 0
    var status: Int = 0
}
