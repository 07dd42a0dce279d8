/*
 * Request body with a Long diamond amount that defaults to 0.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqDiamond : BaseReq() {
  var diamond: Long = 0
}
