/*
 * Wraps a Long unReceiveId, zero until the caller assigns it.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqRecTaskReward : BaseReq() {
    var unReceiveId: Long = 0
}
