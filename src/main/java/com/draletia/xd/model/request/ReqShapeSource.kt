package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** The install source reported on activation (type 0) or on share (type 1). */
class ReqShapeSource : BaseReq() {
    var type: Int = 0
    var source: String? = null
    var source2: String? = null
}
