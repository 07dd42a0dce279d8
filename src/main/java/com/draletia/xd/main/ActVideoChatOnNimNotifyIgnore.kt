/*
 * Friend-notification callback for cases that need no reaction; it discards every status.
 */
package com.draletia.xd.main

object ActVideoChatOnNimNotifyIgnore : (Int) -> Unit {
    override fun invoke(status: Int) {
        //do nothing
    }
}
