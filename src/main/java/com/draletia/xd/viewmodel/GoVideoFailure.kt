package com.draletia.xd.viewmodel

import com.draletia.xd.base.appViewModel
import me.hgj.jetpackmvvm.network.AppException

class GoVideoFailure(
    private val cb: (Boolean) -> Unit
){
    fun run() {
        // The error is built here with code -1, not received from the request.
        val error = AppException(-1, "Poor signal, try later.")
        // Error code 1009 is reported to the callback, any other error is shown as a toast
        if (error.errCode == 1009) cb(false) else appViewModel.sToast(error.errorMsg)
    }
}
