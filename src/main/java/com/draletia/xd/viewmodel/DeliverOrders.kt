/*
 * Passes an untyped payload to the callback as an order list; only RespList is checked, since
 * element types are erased.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespGameFoodOrder
import com.draletia.xd.model.response.RespList

fun GameFoodViewModel.deliverOrders(data: Any, callback: (RespList<RespGameFoodOrder>) -> Unit) {
    callback(data as RespList<RespGameFoodOrder>)
}
