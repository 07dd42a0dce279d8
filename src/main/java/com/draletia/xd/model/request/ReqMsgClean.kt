package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Clears the unread messages of one type. */
class ReqMsgClean : BaseReq() {
    var type: Int = 0
}
