package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Parse failures carry no detail: code -1 and a fixed retry message.
 */
suspend fun taskAllParseError() {
    AppException(-1, "Poor signal, try later.")
}
