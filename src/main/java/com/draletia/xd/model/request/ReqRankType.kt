/*
 * Carries rankType and activityId as immutable integers fixed at construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqRankType(val rankType: Int, val activityId: Int) : BaseReq()
