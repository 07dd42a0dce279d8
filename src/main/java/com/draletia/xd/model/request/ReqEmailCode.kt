/*
 * Request body with userName and deviceId, both empty strings until they are assigned.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqEmailCode : BaseReq() {
  //用户名称账号
  var userName: String = ""
  var deviceId: String = ""
}
