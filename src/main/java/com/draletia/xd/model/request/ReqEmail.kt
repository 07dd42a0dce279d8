/*
 * Request body that takes ids as one string, with viewStatus defaulting to 1.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqEmail(val ids: String,val viewStatus: Int = 1) : BaseReq()
