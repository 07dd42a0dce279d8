package com.draletia.xd.network.stateCallback

/**
 * One page of a paged list as the screens get it: whether the request succeeded, whether it was a
 * refresh (first page), whether the page or the whole list is empty, whether more pages follow,
 * and the page's items.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
