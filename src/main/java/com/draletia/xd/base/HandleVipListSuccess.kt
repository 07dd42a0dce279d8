/*
 * Casts a response to RespVipList, stores it on the view model, then passes it to the callback; a
 * non-RespVipList value throws ClassCastException.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespVipList

inline fun handleVipListSuccess(data: Any, viewModel: AppViewModel, sucess: ((RespVipList) -> Unit)) {
    val result = data as RespVipList
    viewModel.respVip = result
    sucess(result)
}
