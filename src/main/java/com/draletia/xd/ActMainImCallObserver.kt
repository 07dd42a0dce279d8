/*
 * Ignores the Boolean it receives, null included, and on every emission shows the call window for
 * ImCallToastService's current type.
 */
package com.draletia.xd

import com.draletia.xd.service.imcall.ImCallToastService
import com.draletia.xd.service.imcall.ImCallWindowManager
import kotlin.jvm.internal.Lambda

object ActMainImCallObserver : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        ImCallWindowManager.show(ImCallToastService.getType())
    }
}
