/*
 * Immutable request; only roomNo is required, the other fields default to zero or empty.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqFindStar(
    val roomNo: String, val type: Int = 0, val cancelReason: Int = 0, val otherRoomNo: String = ""
) : BaseReq()
