/*
 * Request body carrying a friend-add type and a target user id, both defaulting to 0.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class AddFriendReq : BaseReq() {
  var type: Int = 0
  var targetId: Int = 0
}
