/*
 * Suspendable action that AcHasFaceErrorHandler runs on the main thread, holding the AppException
 * it received.
 */
package com.draletia.xd.main.manager.videochat

import me.hgj.jetpackmvvm.network.AppException

class AcHasFaceErrorAction(
    private val error : AppException
){

    suspend operator fun invoke(){

    }

}
