/*
 * Casts the given event data to RespEmpty, which throws if it is null or another type.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespEmpty

fun handleEmptyEvent(data: Any?) {
    val respData = data as RespEmpty
}
