package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Buys num of a store item; roomNo is set when bought during a call. */
class ReqBuyProps : BaseReq() {
    var itemId: Int = 0
    var num: Int = 0
    var roomNo: String = ""
    var way: Int = 0
}
