/*
 * Casts the reply to RespEmpty, which throws on null or another type, then reports true.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespEmpty

class UserPingfenPostSocketResult(private val data: Any?, private val result: (input: Boolean) -> Unit) {
    fun run() {
        val body = (data as RespEmpty)
        result.invoke(true)
    }
}
