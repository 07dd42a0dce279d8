/*
 * Holds a mutable list of integer tagIds, empty until filled.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqSetTag : BaseReq() {
    var tagIds = ArrayList<Int>()
}
