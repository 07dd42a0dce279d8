/*
 * Launched when a login response fails to parse; it reports a fixed poor-signal AppException with
 * code -1 and both display flags on.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.network.AppException

/**
 * Lambda：解析出错
 */
class LoginPoorSignalAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val exception = AppException(-1, "Poor signal, try later.")
        appViewModel.doError(true, exception, true)
    }
}
