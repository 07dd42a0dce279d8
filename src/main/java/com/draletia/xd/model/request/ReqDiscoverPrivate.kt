/*
 * Request body carrying one read-only caseType that is set at construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqDiscoverPrivate(val caseType: Int) : BaseReq() {
}
