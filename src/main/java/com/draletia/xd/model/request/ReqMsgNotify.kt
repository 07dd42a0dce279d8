/*
 * Immutable request for messages of one type and date, with twenty per page by default.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqMsgNotify(val msgType: Int, val msgDate: String, val pageSize: Int = 20) : BaseReq()
