/*
 * Holds a Long haveLogId and an integer userStatu, both starting at zero.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqPropLoad : BaseReq() {
    var haveLogId: Long = 0
    var userStatu = 0
}
