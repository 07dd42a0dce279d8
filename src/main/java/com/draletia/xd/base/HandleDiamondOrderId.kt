/*
 * Passes the order id from a RespOrderId reply to an optional callback.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespOrderId

fun handleDiamondOrderId(data: Any?, sucess: ((String) -> Unit)?) {
    val dataObj = data as RespOrderId
    sucess?.invoke(dataObj.outOrderId)
}
