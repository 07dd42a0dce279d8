/*
 * Friend-notification callback that ignores the status and always calls beFriend.
 */
package com.draletia.xd.main

class ActVideoChatOnNimNotifyBeFriend(private val chat: ActVideoChat) : (Int) -> Unit {
    override fun invoke(status: Int) {
        chat.beFriend()
    }
}
