/*
 * Callback with no arguments that does nothing; it is passed to DialogFirstCharge.
 */
package com.draletia.xd

import kotlin.jvm.internal.Lambda

object ActMainFirstChargeDismiss : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
