/*
 * Holds one NimData1010 and hands it to ImCallToastService.copyVideoModel each time it is invoked.
 */
package com.draletia.xd

import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.service.imcall.ImCallToastService

 internal class ActMainOnNimNotifyCopyVideo(private val data1010: NimData1010): () -> Unit {
    override fun invoke() {
        ImCallToastService.copyVideoModel(data1010)
    }
}
