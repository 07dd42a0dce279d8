/*
 * Singleton retry callback that calls VideoChatManager.acJoinChannel again each time it is
 * invoked.
 */
package com.draletia.xd.main.manager.videochat

internal object AcNetErrorRetry : () -> Unit {
    override fun invoke() {
        VideoChatManager.acJoinChannel()
    }
}
