/*
 * Carries one immutable integer, giveType, on top of whatever BaseReq holds.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqOffType(val giveType: Int) : BaseReq()
