/*
 * Single shared instance that fits any NimData1010 handler slot; invoke returns without reading
 * its argument.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.nimdata.NimData1010

/**
 * 空回调
 */
internal object RtcConnectionStateChangedIgnore : (NimData1010) -> Unit {
    override fun invoke(it: NimData1010) {
    }
}
