/*
 * Runs the supplied error callback once, with no arguments passed.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

suspend fun starRecordFailure(
    error: ()->Unit
){
    AppException(-1,"Poor signal, try later.")
    error.invoke()
}
