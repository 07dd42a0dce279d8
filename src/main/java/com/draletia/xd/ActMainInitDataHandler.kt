/*
 * Passes incoming NimData1010 to ImCallToastService.preImCall, except when its userId equals the
 * logged-in user's, so the user's own events are skipped.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.service.imcall.ImCallToastService
import kotlin.jvm.internal.Lambda

object ActMainInitDataHandler : Lambda<Unit>(1), (NimData1010) -> Unit {
    override fun invoke(data: NimData1010) {
        if (data.userId != appViewModel.userInfo.userId) {
            ImCallToastService.preImCall(data)
        }
    }
}
