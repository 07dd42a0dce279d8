/*
 * Wraps a Long returnedId, zero until assigned.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqRewardId : BaseReq() {
    var returnedId: Long = 0
}
