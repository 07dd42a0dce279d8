/*
 * Carries rankType and targetId; num and target_type default to empty strings when omitted.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqRankTypeId(val rankType: Int, val targetId: Int, val num: String = "", val target_type: String = "") : BaseReq()
