package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

//  账户明细  price；金额
class ReqIncomings : BaseReq() {

    var billType: Int = 0 //  明细类型  0全部 1收入 2提现

    /**
     * Both paging fields start at 0 unless the caller sets them.
     */
    var currentPage: Int = 0
    var pageSize: Int = 0


}
