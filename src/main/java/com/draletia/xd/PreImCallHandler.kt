/*
 * Singleton callback that forwards each NimData1010 it receives to ImCallToastService.preImCall.
 */
package com.draletia.xd

import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.service.imcall.ImCallToastService

 internal object PreImCallHandler: (NimData1010) -> Unit {
    override fun invoke(it: NimData1010) = ImCallToastService.preImCall(it)
}
