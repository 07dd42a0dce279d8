/*
 * Mutable request with one type flag, defaulting to 1 as the field comment lists.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqIncomMsg : BaseReq() {
    var type: Int = 1//1:主播 2：sp
}
