/*
 * Turns a private discover response into an IM call event on the default EventBus.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.EventMsg
import com.draletia.xd.model.response.RespDiscoverPrivate
import com.draletia.xd.nimdata.NimData1010
import org.greenrobot.eventbus.EventBus

/**
 * The argument must be a RespDiscoverPrivate; any other value, null included, throws
 * ClassCastException.
 */
internal val FreeVideoRunHandler: (Any?) -> Unit = {
    val rdp = it as RespDiscoverPrivate
    if (rdp.callType == 1 && rdp.info.roomNo.isNotEmpty()) {
        EventBus.getDefault().post(EventMsg.MsgImCall(rdp.info))
    } else if (rdp.callType == 2) {
        // Only the first entry is converted; an empty list posts nothing.
        rdp.acList.firstOrNull()?.let { ac ->
            EventBus.getDefault().post(
                EventMsg.MsgImCall(
                    NimData1010().convert(ac)
                )
            )
        }
    }
}
