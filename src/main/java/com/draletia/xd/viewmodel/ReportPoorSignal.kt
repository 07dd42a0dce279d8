/*
 * Raises a fixed code -1 poor-signal error through the app view model, with both display flags
 * set.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import me.hgj.jetpackmvvm.network.AppException

internal fun reportPoorSignal() {
    appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
}
