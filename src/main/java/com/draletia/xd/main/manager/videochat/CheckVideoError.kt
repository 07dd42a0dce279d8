/*
 * Invokes the given error callback once, passing it no exception or other argument.
 */
package com.draletia.xd.main.manager.videochat

import me.hgj.jetpackmvvm.network.AppException

suspend fun checkVideoError(
    error: () -> Unit
) {
    AppException(-1, "Poor signal, try later.")
    error()
}
