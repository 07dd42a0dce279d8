/*
 * Reports a generic -1 error, with both display flags turned on.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun taskAllParseError() {
    appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
}
