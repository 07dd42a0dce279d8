/*
 * Carries a roomNo string and an integer closeReasonType, both required and immutable.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqRoomClose(
        val roomNo: String,
        val closeReasonType:Int
) : BaseReq()
