/*
 * Request body of profile fields that are all null until set; check tells whether the required
 * ones are filled.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

import java.util.ArrayList

class ReqAuthAc : BaseReq() {
  var realName: String? = null
  var sex: Int? = null//性别
  var country: String? = null
  var city: String? = null
  var birthday: String? = null
  var face: Int? = null
  var career: Int? = null
  var photo: ArrayList<String>? = null
  var pic: String? = null
  var whatsapp: String? = null
  var guildId: Int? = null

  /**
   * True only when every field except photo and pic is non-null; empty strings still count as
   * filled.
   */
  fun check(): Boolean {
    return realName != null && sex != null && country != null && city != null && birthday != null && face != null
        && career != null && whatsapp != null && guildId != null
  }
}
