/*
 * Request body whose type and caseType are read-only and set at construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqDiscover(val type: Int, val caseType: Int) : BaseReq() {
}
