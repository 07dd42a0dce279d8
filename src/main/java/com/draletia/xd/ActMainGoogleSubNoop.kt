/*
 * Callback with one Int that discards the value and does nothing.
 */
package com.draletia.xd

import kotlin.jvm.internal.Lambda

object ActMainGoogleSubNoop : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(value: Int) {}
}
