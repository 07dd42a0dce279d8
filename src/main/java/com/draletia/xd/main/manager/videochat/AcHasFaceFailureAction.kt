/*
 * Reports a fixed error with code -1 and its message, passing true for both showError and
 * showNetWorkError.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.appViewModel
import me.hgj.jetpackmvvm.network.AppException

class AcHasFaceFailureAction{

    suspend operator fun invoke(){
        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
    }

}
