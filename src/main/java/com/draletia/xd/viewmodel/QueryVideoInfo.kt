/*
 * Casts resp to RespCacheVideo and calls callback with its info only when info is not null.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespCacheVideo
import com.draletia.xd.nimdata.NimData1010

suspend fun queryVideoInfo(resp: Any?, callback: (NimData1010) -> Unit) {
    val respCacheVideo = resp as RespCacheVideo
    respCacheVideo.info?.let {
        callback(it)
    }
}
