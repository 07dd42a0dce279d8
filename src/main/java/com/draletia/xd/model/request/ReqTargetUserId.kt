/*
 * Carries one required integer targetUserId, immutable after construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqTargetUserId(
        val targetUserId: Int
) : BaseReq()
