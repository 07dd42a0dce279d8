/*
 * Coroutine body that LoginErrorHandler launches on the main thread with the failed login's
 * exception.
 */
package com.draletia.xd.viewmodel

import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.network.AppException

/**
 * Lambda：错误处理
 */
class LoginErrorAction (private val exception: AppException) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
