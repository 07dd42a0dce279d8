package com.draletia.xd.model.bean

import java.io.Serializable

/** Paging of a list request and of its answer: the page asked for and the total count. */
class PageInfo : Serializable {
    var currentPage = 1
    var pageSize = 20
    var totalCount = 0
    var targetId = 0
    var neteaseAccid = ""
    var online = 0

    /** The first page replaces the list; later pages append to it. */
    val isRefresh: Boolean get() = currentPage <= 1

    val hasMore: Boolean get() = currentPage * pageSize < totalCount
}
