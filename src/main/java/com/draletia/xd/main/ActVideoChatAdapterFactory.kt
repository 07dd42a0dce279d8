/*
 * Factory that builds a new message-list adapter each time it is invoked.
 */
package com.draletia.xd.main

import com.draletia.xd.adapter.VideoChatMsgAdapter

object ActVideoChatAdapterFactory : () -> VideoChatMsgAdapter {
    override fun invoke(): VideoChatMsgAdapter {
        return VideoChatMsgAdapter()
    }
}
