package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Account deletion with its reason kind. */
class ReqZhuxiao : BaseReq() {
    var type: Int = 0
}
