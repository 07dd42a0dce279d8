/*
 * Launches a coroutine on the main dispatcher in GlobalScope for a given AppException.
 */
package com.draletia.xd.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.AppException

internal fun offErrorLaunch(it: AppException) {
    GlobalScope.launch(Dispatchers.Main) {
    }
}
