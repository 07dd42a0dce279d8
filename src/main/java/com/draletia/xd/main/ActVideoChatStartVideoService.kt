/*
 * On true, closes the chat's input dialog and starts ChatVideoService with the chat's session
 * data; false does nothing.
 */
package com.draletia.xd.main

import com.draletia.xd.main.manager.videochat.ChatVideoService

class ActVideoChatStartVideoService(private val chat: ActVideoChat) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (ok) {
            chat.dialogInput.dismiss()
            ChatVideoService.start(chat, chat.nimData)
        }
    }
}
