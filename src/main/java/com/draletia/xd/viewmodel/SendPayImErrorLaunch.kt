/*
 * Runs on the main thread after SendPayImErrorHandler reports a failed pay request.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

fun sendPayImErrorLaunch(error: AppException) {
}
