/*
 * Reports a fixed code -1 "Poor signal" error through appViewModel, with both display flags set.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import me.hgj.jetpackmvvm.network.AppException

 class AcTaskFailure {
    fun run() {
        appViewModel.doError(true, AppException(-1,"Poor signal, try later."), true)
    }

}
