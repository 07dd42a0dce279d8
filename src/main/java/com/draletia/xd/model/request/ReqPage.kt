package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** A page of a list: which page and how many rows. */
class ReqPage : BaseReq() {
    var currentPage: Int = 1
    var pageSize: Int = 20
}
