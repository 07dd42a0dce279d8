/*
 * Carries a targetId and friendRemark text, both required and immutable after construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqRemark(
        val targetId: Int,
        val friendRemark: String
) : BaseReq()
