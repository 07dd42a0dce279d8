/*
 * Withdrawal request body, where the amount is sent as a string and coinType starts at zero.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqWithdraw : BaseReq() {
    var coinType = 0
    var amount: String = ""
    var cashType: Int = 1/// 1用户提现 2主播提现
}
