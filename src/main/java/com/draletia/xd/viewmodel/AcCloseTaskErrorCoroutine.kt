package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Holds the close-task AppException; run is called on the main thread.
 */
class AcCloseTaskErrorCoroutine(private val err: AppException) {
    fun run() {
        // Default error handler: does nothing
    }
}
