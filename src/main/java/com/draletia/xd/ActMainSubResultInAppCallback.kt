/*
 * Callback for the in-app result check that ignores its token, order id and code.
 */
package com.draletia.xd

import kotlin.jvm.internal.Lambda

object ActMainSubResultInAppCallback : Lambda<Unit>(3), (String, String, Int) -> Unit {
    override fun invoke(token: String, orderId: String, code: Int) {}
}
