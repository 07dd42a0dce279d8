/*
 * Singleton zero-argument callback whose invoke does nothing at all.
 */
package com.draletia.xd

private object ActMainOnNimNotifyEmptyAction: () -> Unit {
    override fun invoke() {
    }
}
