package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

fun MainViewModel.shareSourcePoorSignal() {
    // Builds an AppException with code -1 and a retry hint.
    AppException(-1, "Poor signal, try later.")
}
