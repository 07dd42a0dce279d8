/*
 * Reports a failed off-time submission by calling the given onError callback.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

fun submitOffError(onError: ()-> Unit){
    AppException(-1,"Poor signal, try later.")
    onError.invoke()
}
