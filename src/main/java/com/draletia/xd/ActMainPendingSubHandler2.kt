/*
 * Forwards like ActMainPendingSubHandler1: it calls activity.googleSub with the code first and the
 * possibly null list second.
 */
package com.draletia.xd

import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Lambda

class ActMainPendingSubHandler2(
    val activity: ActMain,
) : Lambda<Unit>(2), (List<Purchase>?, Int) -> Unit {
    override fun invoke(list: List<Purchase>?, code: Int) {
        activity.googleSub(code, list)
    }
}
