/*
 * Stores the join data on VideoChatManager, then calls userJoinOpen for uid, without posting an
 * event.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.nimdata.NimData1010

internal class UserJoinSetup(private val uid: Int) : (NimData1010) -> Unit {
    override fun invoke(nimData1010: NimData1010) {
        VideoChatManager.nimData1010 = nimData1010
        VideoChatManager.userJoinOpen(uid)
    }
}
