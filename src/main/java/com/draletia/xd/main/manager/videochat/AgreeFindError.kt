/*
 * An empty suspend error handler that accepts an AppException and does nothing.
 */
package com.draletia.xd.main.manager.videochat

import me.hgj.jetpackmvvm.network.AppException

internal suspend fun agreeFindError(it: AppException) {
}
