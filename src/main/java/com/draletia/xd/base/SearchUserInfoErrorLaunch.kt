/*
 * Starts a GlobalScope coroutine on the main dispatcher for a search error and returns without
 * waiting.
 */
package com.draletia.xd.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.AppException

fun reportSearchUserInfoError(
    exception: AppException
) {
    GlobalScope.launch(Dispatchers.Main) {
    }
}
