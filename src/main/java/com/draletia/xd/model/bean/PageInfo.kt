package com.draletia.xd.model.bean

import com.draletia.xd.base.BaseReq

/**
 * Paging of a list request and of its answer: the page asked for and the total count.
 * Sent as a request body itself, so it extends BaseReq.
 */
class PageInfo : BaseReq() {
    var currentPage = 1
    var pageSize = 20
    var totalCount = 0
    var online = ""
    var billType = ""

    /** The first page replaces the list; later pages append to it. */
    val isRefresh: Boolean get() = currentPage <= 1

    val hasMore: Boolean get() = currentPage * pageSize < totalCount
}
