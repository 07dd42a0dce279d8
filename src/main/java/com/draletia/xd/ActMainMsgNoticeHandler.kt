/*
 * Drains a notice list on a background thread and posts each entry to EventBus as MsgMsgNotify.
 * The run ends when the list is empty, when the activity is paused, or when msgNoticeRunId no
 * longer matches the captured id.
 */
package com.draletia.xd

import com.draletia.xd.model.response.RespMsgNoticeList
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

class ActMainMsgNoticeHandler(
    val activity: ActMain,
    private val msgTagId: Long,
) : Lambda<Unit>(1), (RespMsgNoticeList) -> Unit {
    override fun invoke(it: RespMsgNoticeList) {
        var data = it.data
        var main = activity
        // This is the run id captured at start; changing activity.msgNoticeRunId ends this loop at
        // its next check.
        var l: Long = msgTagId
        // Posts one notice every five seconds while the screen is active and this run is still current
        Thread(
            Runnable {
                while (data.size > 0
                    &&
                    (!main.pause)
                    && (
                        (l == main.msgNoticeRunId)
                    )
                ) {
                    // removeAt(0) posts entries in order. The conditions are checked only after
                    // each 5 s sleep, so a stop can take up to 5 s and leaves the remaining
                    // entries unposted.
                    EventBus.getDefault().post(EventMsg.MsgMsgNotify(data.removeAt(0)))
                    Thread.sleep(5000)
                }
            },
        ).start()
    }
}
