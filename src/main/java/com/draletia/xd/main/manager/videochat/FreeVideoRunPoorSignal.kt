/*
 * Builds a poor-signal AppException with code -1 on each call.
 */
package com.draletia.xd.main.manager.videochat

import me.hgj.jetpackmvvm.network.AppException

internal val FreeVideoRunPoorSignal: () -> Unit = {
    val mException = AppException(-1, "Poor signal, try later.")
}
