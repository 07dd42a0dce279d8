package com.draletia.xd.main.manager.videochat

import com.draletia.xd.EventMsg
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.nimdata.NimData1010
import org.greenrobot.eventbus.EventBus

internal class UserJoinNotify(private val uid: Int) : (NimData1010) -> Unit {
    override fun invoke(nimData1010: NimData1010) {
        // Random chats (FIND and BOTH) broadcast the join event, which closes the search screen;
        // userJoinOpen runs for every chat type.
        if (nimData1010.chatType != ActVideoChat.ChatType.IM) {
            EventBus.getDefault()
                .post(EventMsg.MsgVideoUserJoin(nimData1010))
        }
        VideoChatManager.userJoinOpen(uid)
    }
}
