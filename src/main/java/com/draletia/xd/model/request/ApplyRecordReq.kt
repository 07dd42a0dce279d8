package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** A page of withdrawal application records of one coin kind. */
class ApplyRecordReq : BaseReq() {
    var currentPage: Int = 1
    var pageSize: Int = 20
    var coinType: Int = 0
}
