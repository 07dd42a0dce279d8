package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** A sign-in claim: type 1 claims one day, type 2 all. */
class ReqSingin : BaseReq() {
    var type: Int = 0
}
