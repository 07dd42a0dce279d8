/*
 * Request body whose only field of its own is the read-only type set at construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqAcPingfen(val type: Int) : BaseReq() {
}
