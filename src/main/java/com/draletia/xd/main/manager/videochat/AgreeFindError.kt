package com.draletia.xd.main.manager.videochat

import me.hgj.jetpackmvvm.network.AppException

private suspend fun agreeFindError(it: AppException) {
}
