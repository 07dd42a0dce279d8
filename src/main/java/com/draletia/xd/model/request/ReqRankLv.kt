/*
 * Carries two immutable integers, sourceId and rankType, fixed at construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqRankLv(val sourceId: Int, val rankType: Int) : BaseReq()
