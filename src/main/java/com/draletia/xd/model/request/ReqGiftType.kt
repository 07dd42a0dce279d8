/*
 * Immutable request carrying a single gift type; all else comes from BaseReq.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqGiftType(val giftType: Int) : BaseReq()
