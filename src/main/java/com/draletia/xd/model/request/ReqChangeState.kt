/*
 * Request body of state-change fields: numbers start at 0, and targetId and roomNo start as empty
 * strings, so targetId is sent as text.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqChangeState : BaseReq() {
  var type: Int = 0
  var status: Int = 0
  var position: Int = 0
  var targetId: String = ""
  var roomNo: String = ""
  var relationStatus: Int = 0
  var closeReasonType: Int = 0
  var sourceType = 0
}
