/*
 * Holds identity and taskCategory integers, both zero until set.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqTaskModule : BaseReq() {
    var identity = 0
    var taskCategory = 0
}
