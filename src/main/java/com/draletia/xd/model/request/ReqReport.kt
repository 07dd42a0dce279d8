/*
 * Holds report fields, a mutable urls list that starts empty, and free text context.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqReport : BaseReq() {
    var type = 0
    var typeTarget = 0
    var targetUserId = ""
    var urls = ArrayList<String>()
    var context = ""
}
