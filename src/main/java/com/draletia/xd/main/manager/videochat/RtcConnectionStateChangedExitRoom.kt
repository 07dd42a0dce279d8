/*
 * Callable object that leaves the room with close reason closeReasonType8 and the current roomNo,
 * or null when nimData1010 is null.
 */
package com.draletia.xd.main.manager.videochat

internal object RtcConnectionStateChangedExitRoom : () -> Unit {
    override fun invoke() {
        VideoChatManager.exitRoom(VideoChatManager.closeReasonType8, VideoChatManager.nimData1010?.roomNo)
    }
}
