/*
 * Creates an AppException with code -1 and the poor-signal message.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

fun submitPoorSignalBlock() {
    AppException(-1, "Poor signal, try later.")
}
