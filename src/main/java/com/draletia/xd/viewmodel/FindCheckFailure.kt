/*
 * When executed, passes a fixed AppException with code -1 to onError.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class FindCheckFailure(
    private val onError: (AppException) -> Unit,
) {
    fun execute() {
        val error = AppException(-1, "Poor signal, try later.")
        onError(error)
    }
}
