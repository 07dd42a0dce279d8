/*
 * Failure callback that accepts an AppException and does nothing with it.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

internal object CallVideoErrorHandler : (AppException) -> Unit {
	override fun invoke(it: AppException) {
		// errors are ignored
	}
}
