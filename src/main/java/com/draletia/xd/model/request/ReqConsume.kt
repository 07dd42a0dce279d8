/*
 * Request body with way and targetUserId, where permissionType starts at 1 rather than 0.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqConsume : BaseReq() {
  var way: Int = 0
  var targetUserId: String = ""
  var permissionType = 1
}
