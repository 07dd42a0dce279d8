package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Adds a picture or video (resType) to the album. */
class ReqEditImg : BaseReq() {
    var picUrl: String = ""
    var resType: Int = 0
}
