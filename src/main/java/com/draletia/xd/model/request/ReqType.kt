/*
 * Carries one immutable integer type fixed at construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqType(val type: Int) : BaseReq()
