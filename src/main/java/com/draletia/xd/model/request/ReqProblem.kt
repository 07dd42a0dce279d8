package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** A feedback entry: its kind, text and an optional picture or video (resType 1 = video). */
class ReqProblem : BaseReq() {
    var type: Int = 0
    var content: String? = null
    var picUrl: String = ""
    var resType: Int = 0
}
