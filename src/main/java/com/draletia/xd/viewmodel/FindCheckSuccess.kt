/*
 * Calls onSucc only after data passes a cast to RespEmpty?, which throws for any other non-null
 * type.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespEmpty

class FindCheckSuccess(
    private val data: Any?,
    private val onSucc: () -> Unit,
) {
    fun execute() {
        data as RespEmpty?
        onSucc()
    }
}
