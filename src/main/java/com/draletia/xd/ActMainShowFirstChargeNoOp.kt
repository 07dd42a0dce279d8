/*
 * Singleton zero-argument callback whose invoke does nothing at all.
 */
package com.draletia.xd

private object ActMainShowFirstChargeNoOp: () -> Unit {
    override fun invoke() {
    }
}
