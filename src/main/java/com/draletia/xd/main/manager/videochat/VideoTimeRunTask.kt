/*
 * Counts a call down once a second on appViewModel.handler: each tick lowers
 * VideoChatManager.timeSecond, charges at zero, warns of low balance at ten and, after a charge,
 * leaves the room at -8.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.EventMsg
import com.draletia.xd.base.appViewModel
import com.draletia.xd.utils.XDLogUtil
import org.greenrobot.eventbus.EventBus

/**
 * 通话内每秒计时扣费
 */
class VideoTimeRunTask : Runnable {
    override fun run() {
        // The decrement comes first, so every check below sees the new value.
        VideoChatManager.timeSecond--
        if (VideoChatManager.timeSecond == 0) {
            // Reaching zero charges the call and clears isFirst, which arms the -8 exit below.
            VideoChatManager.sendThreePay(1)
            VideoChatManager.isFirst = false
        }

        if (VideoChatManager.timeSecond == 10) {
            //10秒的时候,就要检查用户余额是否充足
            if (appViewModel.diamondLong < VideoChatManager.callDeductionDiamond) {
                EventBus.getDefault()?.post(VideoChatManager.callDeductionDiamond?.let {
                    EventMsg.MsgVideoTimePay(
                        it
                    )
                })
            }
        }

        if (!VideoChatManager.isFirst) {
            //已扣过费且倒计时到-8秒时退出房间
            if (VideoChatManager.timeSecond == -8) {
                XDLogUtil.input("VideoChatManager videoTimeRun exit  -->135")
                VideoChatManager.exitRoom(
                    VideoChatManager.closeReasonType7,
                    VideoChatManager.nimData1010?.roomNo
                )
                // Returning here skips the repost at the end, so the countdown stops for good.
                return
            }
        }
        appViewModel.handler.postDelayed(this, 1000)
    }

}
