/*
 * Pending-purchase callback that takes a nullable Purchase and two Ints and ignores all of them.
 */
package com.draletia.xd

import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Lambda

object ActMainPendingPurchaseCallback : Lambda<Unit>(3), (Purchase?, Int, Int) -> Unit {
    override fun invoke(purchase: Purchase?, first: Int, second: Int) {}
}
