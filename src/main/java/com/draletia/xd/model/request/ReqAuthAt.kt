package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** An agency (guild) application; bdUserId is the inviting admin's id, 0 when none. */
class ReqAuthAt : BaseReq() {
  var bdUserId: Int = 0
  var realName: String? = null
  var sex: Int? = null
  var country: String? = null
  var city: String? = null
  var birthday: String? = null
  var applyGuildName: String? = null
  var applyGuildPic: String? = null

  /** True only when every required field is set; bdUserId may stay 0. */
  fun check(): Boolean {
    return realName != null && sex != null && country != null && city != null && birthday != null
        && applyGuildName != null && applyGuildPic != null
  }
}
