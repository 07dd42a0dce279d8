package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Runs on the main thread when an agency info reply cannot be parsed.
 */
internal class AgencyInfoPoorSignalLauncher {
    operator fun invoke() {
        val error = AppException(-1, "Poor signal, try later.")
    }
}
