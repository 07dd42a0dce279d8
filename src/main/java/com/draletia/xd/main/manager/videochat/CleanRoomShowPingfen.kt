/*
 * Shows DialogUserPingfen for the given user one second after being invoked, on whichever activity
 * is on top at that moment.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogUserPingfen
import com.draletia.xd.model.response.RespUserInfo
import kotlin.jvm.internal.Ref

/**
 * chatTime is a shared Ref, so its value is read when the dialog is built, not at invocation, and
 * is narrowed to Int.
 */
class CleanRoomShowPingfen(private val chatTime: Ref.LongRef) : (RespUserInfo) -> Unit {
    override fun invoke(resp: RespUserInfo) {
        appViewModel.handler.postDelayed({
            val topActivity = appViewModel.topActivity
            // If no activity is on top after the delay, nothing is shown.
            if (topActivity != null) {
                DialogUserPingfen(topActivity, resp, chatTime.element.toInt()).show()
            }
        }, 1000)
    }
}
