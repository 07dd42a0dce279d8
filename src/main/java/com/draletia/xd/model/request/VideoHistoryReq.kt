package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** A page of the video call history of one push and call kind. */
class VideoHistoryReq : BaseReq() {
    var pushType: Int = 0
    var callType: Int = 0
    var currentPage: Int = 1
}
