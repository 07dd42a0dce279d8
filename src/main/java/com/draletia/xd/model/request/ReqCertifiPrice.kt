/*
 * Request body carrying one nullable pic string, which is null until set.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqCertifiPrice : BaseReq() {
  var pic: String? = null
}
