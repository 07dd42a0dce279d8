/*
 * Request body naming a target user, with type defaulting to 1.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqUserInfo: BaseReq() {
    var type: Int = 1
    var targetUserId: String? = null
    var personalizedId = ""
}
