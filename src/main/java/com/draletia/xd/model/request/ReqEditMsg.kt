/*
 * Request body for profile edits whose nickName is a computed property over a private field, so
 * what it returns depends on friendRemark.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqEditMsg : BaseReq() {

  /**
   * Holds whatever callers assign to nickName; it is read back only while friendRemark is empty.
   */
  private var nickNameValue: String = ""

  // 有备注时返回备注，否则返回昵称
  var nickName: String
    get() {
      // Example: a nickname of "A" with a remark of "B" reads as "B"; setting the remark back to
      // "" makes it read "A" again.
      return if (friendRemark.isEmpty()) nickNameValue else friendRemark
    }
    set(value) {
      this.nickNameValue = value
    }

  //备注
  var friendRemark: String = ""
        set(value) {
            field = value
        }
  var pic: String? = null
  var signature: String? = null//签名
  var birthday: String? = null//生日
  var pushToken: String? = null
  var height: String? = null//身高
  var sexualOrientationId: Int? = null//性取向
  var smokeId: Int? = null//抽烟id
  var petId: Int? = null//宠物id
  var loveStatusId: Int? = null//情感状态id
  var religionId: Int? = null//宗教id
  var educationId: Int? = null//学历id
  var personalizedId: String? = null//个性化标签id
}
