/*
 * Profile edit data that does not extend BaseReq; nickName returns the remark when one is set and
 * the stored nickname otherwise.
 */
package com.draletia.xd.model.request

import java.util.ArrayList

class ReqEditProfile {
  var userId: Int? = null
  private var nickNameValue: String = ""
  // 有备注时返回备注，否则返回昵称
  var nickName: String
    get() {
      // Setting nickName never changes friendRemark, so a non-empty remark hides any nickname that
      // was assigned.
      return if (friendRemark.isEmpty()) nickNameValue else friendRemark
    }
    set(value) {
      this.nickNameValue = value
    }
  var sex: Int? = null
  var friendRemark: String = ""
  var countryCode: String? = null
  var pic: String? = null
  var bio: String? = null
  var preference: ArrayList<Int> = arrayListOf()
  var pushToken: String = ""
  var countryCode2: String? = null
  var currency2: String? = null
}
