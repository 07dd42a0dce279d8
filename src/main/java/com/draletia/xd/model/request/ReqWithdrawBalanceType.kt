/*
 * Request body with a single field, cashAttrType, which defaults to the query value 0.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqWithdrawBalanceType : BaseReq() {
    var cashAttrType: Int = 0 ///提现类型  0 查询 1提现提现
}
