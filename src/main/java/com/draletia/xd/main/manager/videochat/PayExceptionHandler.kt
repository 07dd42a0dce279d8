/*
 * Maps a failed pre-payment AppException to an outcome: 1009 posts a NoMoney time-status event,
 * 1026 does nothing, -2 exits only for roomType 2 with orderId still 0, and any other code exits
 * the room with closeReasonType8.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.XDLogUtil

import me.hgj.jetpackmvvm.network.AppException

import org.greenrobot.eventbus.EventBus

/**
 * 预扣费失败异常处理
 */
fun handlePayException(e: AppException, roomType: Int, nimData1010: NimData1010?) {
    if (e.errCode == 1009) {
        EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.NoMoney))
    } else if (e.errCode != 1026) {
        // orderId stays 0 until PrePayResponseHandler applies a response, so this exit only
        // happens before any deduction was applied.
        if (e.errCode == -2) {
            XDLogUtil.input("VideoChatManager prePay 扣费回调超时 -->211")

            //发送响应超时 进来也要挂断
            if (roomType == 2 && VideoChatManager.orderId == 0) {
                //第一次扣费还未扣成功 拒绝
                XDLogUtil.input("VideoChatManager prePay 门票超时退出 error:${e.errCode} -->221")
                VideoChatManager.exitRoom(
                    VideoChatManager.closeReasonType7,
                    nimData1010?.roomNo
                )
            }
        } else {
            XDLogUtil.input("VideoChatManager prePay exit error:${e.errCode} -->221")
            VideoChatManager.exitRoom(
                VideoChatManager.closeReasonType8,
                nimData1010?.roomNo
            )
        }
    }
}
