/*
 * Reports an unparsable response as AppException code -1, with both toast flags passed as true.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import me.hgj.jetpackmvvm.network.AppException

internal class AgencyInfoPoorSignalLauncher {
    operator fun invoke() {
        val error = AppException(-1, "Poor signal, try later.")
        appViewModel.doError(true, error, true)
    }
}
