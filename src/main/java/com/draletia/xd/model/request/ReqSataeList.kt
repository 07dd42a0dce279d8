package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** The choices of one profile state list. */
class ReqSataeList : BaseReq() {
    var type: Int = 0
}
