/*
 * Casts the reply to RespOffTime, which throws on other types, then hands it to the optional
 * callback.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespOffTime

fun submitOffResult(it: Any?, result: ((RespOffTime) -> Unit)?){
    with(it as RespOffTime){
        result?.invoke(it)
    }
}
