/*
 * Logs an invalid-user exit, then leaves the room with closeReasonType8 and the stored room
 * number, which may be null.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.utils.XDLogUtil

internal object InvalidUserExit : () -> Unit {
    override fun invoke() {
        XDLogUtil.e("VideoChatManager userJoin $ 不合法用户退出 -->801")
        VideoChatManager.exitRoom(
            VideoChatManager.closeReasonType8,
            VideoChatManager.nimData1010?.roomNo,
        )
    }
}
