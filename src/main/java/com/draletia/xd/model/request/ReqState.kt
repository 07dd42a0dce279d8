/*
 * Carries one immutable integer state, set only through the constructor.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqState(val state: Int) : BaseReq()
