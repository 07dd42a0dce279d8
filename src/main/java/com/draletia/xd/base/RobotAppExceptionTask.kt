/*
 * Takes an AppException and returns without acting on it.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

fun robotAppExceptionTask(exception: AppException){
}
