/*
 * Request body holding a single maxId, which stays 0 until it is set.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class CleanMissCountReq : BaseReq() {
  var maxId: Int = 0
}
