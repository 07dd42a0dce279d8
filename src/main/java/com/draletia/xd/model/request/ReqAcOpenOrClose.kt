/*
 * Request body whose status is passed in through the constructor, while background starts at 1.
 */
package com.draletia.xd.model.request

import com.alibaba.fastjson.annotation.JSONField
import com.draletia.xd.base.BaseReq

class ReqAcOpenOrClose(status: Int) : BaseReq() {
  var status: Int = status

  /**
   * Fastjson writes this field under the key isActive instead of background.
   */
  @JSONField(name = "isActive")
  var background: Int = 1
}
