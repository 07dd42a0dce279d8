/*
 * Holds an AppException for a main-thread step whose invoke body is empty.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

internal class AgencyInfoErrorLauncher(
    private val error: AppException
) {
    operator fun invoke() {}
}
