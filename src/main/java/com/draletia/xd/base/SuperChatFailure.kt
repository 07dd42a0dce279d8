/*
 * Builds a local AppException with code -1 and a signal message, returning nothing.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

fun superChatFailure() {

    val error = AppException(-1, "Poor signal, try later.")
}
