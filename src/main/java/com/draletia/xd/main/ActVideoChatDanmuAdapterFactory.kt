/*
 * Factory that builds a new danmu adapter each time it is invoked.
 */
package com.draletia.xd.main

import com.draletia.xd.adapter.VideoChatDanmuAdapter

object ActVideoChatDanmuAdapterFactory : () -> VideoChatDanmuAdapter {
    override fun invoke(): VideoChatDanmuAdapter {
        return VideoChatDanmuAdapter()
    }
}
