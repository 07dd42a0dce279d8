/*
 * Constructs an AppException with code -1 and a poor-signal message.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

fun rankListPoorSignal() {
    AppException(-1, "Poor signal, try later.")
}
