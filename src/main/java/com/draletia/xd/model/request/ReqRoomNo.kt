/*
 * Wraps a single required roomNo string that cannot change after construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqRoomNo (
    val roomNo: String
): BaseReq()
