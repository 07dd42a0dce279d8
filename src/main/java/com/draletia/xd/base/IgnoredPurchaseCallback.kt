/*
 * A no-op purchase callback that discards the purchase, index and count.
 */
package com.draletia.xd.base

import com.android.billingclient.api.Purchase

val IgnoredPurchaseCallback: (purchase: Purchase, index: Int, count: Int) -> Unit = { _, _, _ ->
}
