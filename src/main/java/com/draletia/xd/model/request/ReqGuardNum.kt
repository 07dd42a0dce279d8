/*
 * Immutable request pairing a source id with a target id, both required.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqGuardNum(val sourceId: Int, val targetId: Int) : BaseReq()
