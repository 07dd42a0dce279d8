/*
 * Game-type request whose paging is fixed: page 1, page size 100.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqGameTypePage(val gameType: Int) : BaseReq() {
    val currentPage = 1
    val pageSize = 100
}
