package com.draletia.xd.main.manager.videochat

import me.hgj.jetpackmvvm.network.AppException

/**
 * Runs on the main thread when handling the has-face reply throws.
 */
class AcHasFaceFailureAction{

    suspend operator fun invoke(){
        AppException(-1, "Poor signal, try later.")
    }

}
