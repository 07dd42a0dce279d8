/*
 * Pairs an outOrderId with a purchaseToken, both empty strings until assigned.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqPayMsg : BaseReq() {
    var outOrderId = ""
    var purchaseToken = ""
}
