package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Asks for the withdrawable balance of one kind. */
class ReqWithdrawBalance : BaseReq() {
    var type: Int = 0
}
