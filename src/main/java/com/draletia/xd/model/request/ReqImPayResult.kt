/*
 * Immutable request identifying a payment by its external order id string.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqImPayResult(val outOrderId: String) : BaseReq()
