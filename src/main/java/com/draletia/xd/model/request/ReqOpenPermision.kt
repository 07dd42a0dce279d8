/*
 * Mutable holder of permission fields; permissionType starts at 1, the rest at zero or empty.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqOpenPermision : BaseReq() {
    var type = 0

    var way = 0
    var targetUserId = ""
    var permissionType = 1
}
