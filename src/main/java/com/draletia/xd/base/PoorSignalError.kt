/*
 * Creates an AppException with code -1 and the same poor-signal message that the email request
 * reports on parse failures.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

private fun poorSignalError() {
    val error = AppException(-1, "Poor signal, try later.")
}
