/*
 * Handles text sent from the input dialog. It shows the info bar and the report button, then posts
 * the text, passing true only while translation is not muted.
 */
package com.draletia.xd.main

import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager

class ActVideoChatDialogInput(private val chat: ActVideoChat) : (String) -> Unit {
    override fun invoke(context: String) {
        chat.mDatabind.llInfo.beVisiable(true)
        chat.mDatabind.ivReport.beVisiable(true)
        chat.addMsgText(context, !VideoChatManager.isMuteTran())
    }

}
