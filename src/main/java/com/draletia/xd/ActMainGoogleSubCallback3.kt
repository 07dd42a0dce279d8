/*
 * Callback with three arguments (token, order id, code) that ignores all of them.
 */
package com.draletia.xd

import kotlin.jvm.internal.Lambda

object ActMainGoogleSubCallback3 : Lambda<Unit>(3), (String, String, Int) -> Unit {
    override fun invoke(token: String, orderId: String, code: Int) {}
}
