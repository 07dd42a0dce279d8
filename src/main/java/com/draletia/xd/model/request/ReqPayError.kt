/*
 * Holds outOrderId and picUrl, both null until set, plus billingRespCode starting at zero.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqPayError : BaseReq() {
    var outOrderId: String? = null
    var billingRespCode = 0
    var picUrl: String? = null
}
