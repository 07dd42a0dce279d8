/*
 * Suspendable action run on the main thread with the data AcHasFaceResponseHandler built.
 */
package com.draletia.xd.main.manager.videochat

class AcHasFaceSuccessAction(
    private val data : Any?
){

    suspend operator fun invoke(){

    }

}
