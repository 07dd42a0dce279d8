/*
 * Carries an integer targetId and an optional roomNo that defaults to null.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqTargetId(val targetId: Int, val roomNo:String? = null) : BaseReq()
