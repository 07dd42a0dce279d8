/*
 * Casts data to RespEmpty, which throws for any other non-null type, then passes true to cb.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespEmpty

class GoVideoSuccess(
    private val data: Any?,
    private val cb: (Boolean) -> Unit
){
    fun run() {
        data as RespEmpty?
        cb(true)
    }
}
