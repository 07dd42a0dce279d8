/*
 * Wraps a taskId kept as a string, empty until set.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqReceiveAward : BaseReq() {
    var taskId = ""
}
