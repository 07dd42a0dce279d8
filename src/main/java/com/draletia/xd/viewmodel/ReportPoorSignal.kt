package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

// The exception is built but not delivered anywhere
internal fun reportPoorSignal() {
    // Code -1 and message match the parse-failure error in postGameUserInfo.
    AppException(-1, "Poor signal, try later.")
}
