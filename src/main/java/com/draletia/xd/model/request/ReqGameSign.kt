/*
 * Immutable request pairing a give type with a prop id, both required.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqGameSign(val giveType: Int, val propId: Int) : BaseReq()
