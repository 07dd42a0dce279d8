/*
 * Wraps one integer itemId, zero until set; ReqUseProp keeps itemId as a String instead.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqQueryProp : BaseReq() {
    var itemId = 0
}
