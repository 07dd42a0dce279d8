/*
 * Reports a poor-signal AppException with code -1 through appViewModel.doError, with both display
 * flags set.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import me.hgj.jetpackmvvm.network.AppException

fun MainViewModel.shareSourcePoorSignal() {
    appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
}
