/*
 * Join callback whose invocation has no effect.
 */
package com.draletia.xd.main.manager.videochat

internal object UserJoinNoop : () -> Unit {
    override fun invoke() {
    }
}
