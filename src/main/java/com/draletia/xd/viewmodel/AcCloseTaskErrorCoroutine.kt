/*
 * Forwards one stored AppException to appViewModel.doError with both flags set to true.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import me.hgj.jetpackmvvm.network.AppException

class AcCloseTaskErrorCoroutine(private val err: AppException) {
    fun run() {
        appViewModel.doError(true, err, true)
    }
}
