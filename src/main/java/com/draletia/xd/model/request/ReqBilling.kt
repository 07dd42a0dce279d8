package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** A page of the bill records of one kind and category. */
class ReqBilling(
    var currentPage: Int = 1,
    var billType: Int = 0,
    var category: Int = 0
) : BaseReq()
