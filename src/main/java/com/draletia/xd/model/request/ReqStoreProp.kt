package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** The props of one category, in the store or in the bag. */
class ReqStoreProp : BaseReq() {
    var type: Int = 0
}
