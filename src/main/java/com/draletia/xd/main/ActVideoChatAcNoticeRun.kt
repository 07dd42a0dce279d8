/*
 * Runs at most one queued notice per call and does nothing while the chat screen is finishing.
 */
package com.draletia.xd.main

import com.draletia.xd.model.bean.AcDocBean

class ActVideoChatAcNoticeRun(private val chat: ActVideoChat) : (ArrayList<AcDocBean>) -> Unit {
    override fun invoke(lstDoc: ArrayList<AcDocBean>) {
        if (chat.isFinishing)
            return
        if (lstDoc.isNotEmpty()) {
            // Removing the head shrinks the caller's list, so the next call takes the next notice.
            val doc = lstDoc.removeAt(0)
            chat.addMsgText(
                doc.context, true,
                "https://media.example/notice/icon.png"
            )
        }
    }
}
