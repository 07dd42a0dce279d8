/*
 * Request body with four text fields that default to empty strings, plus a targetUserId of 0.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqEvent(val name: String = "", val name2: String = "", val remark: String = "", val remark2: String = "") : BaseReq() {
  var targetUserId = 0
}
