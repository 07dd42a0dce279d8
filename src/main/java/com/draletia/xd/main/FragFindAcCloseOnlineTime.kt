/*
 * Copies the two duration fields of a RespAcClose response into the online-time state shared
 * through VideoChatManager.
 */
package com.draletia.xd.main

import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.response.RespAcClose

object FragFindAcCloseOnlineTime : (RespAcClose) -> Unit {
    override fun invoke(it: RespAcClose) {
        VideoChatManager.onlineTime = it.broadcastDuration
        VideoChatManager.onlineTimeToday = it.liveSec
    }
}
