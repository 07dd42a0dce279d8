package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** A page of host application records, optionally of one user. */
class AcApplyRecordReq : BaseReq() {
    var currentPage: Int = 1
    var pageSize: Int = 20
    var targetUserId: String = ""
}
