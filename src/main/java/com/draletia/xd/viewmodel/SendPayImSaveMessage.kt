/*
 * Called on the main thread by SendPayImNetInfoHandler with the parsed reply and the netId given
 * to sendPayImPostSocket.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespAcDoc
import com.netease.nim.uikit.business.session.attachment.TPayAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * Picks a random doc entry and stores it as a local pay message in the P2P session.
 */
fun sendPayImSaveMessage(data: Any?, netId: String) {
    // The cast throws if data is not a RespAcDoc, and an empty doc list saves nothing.
    if((data as RespAcDoc).doc.isNotEmpty()) {
        // shuffled() returns a new list in random order, so firstOrNull picks one entry at random;
        // for a non-empty list the result is never null.
        data.doc.shuffled().firstOrNull()?.also { bean ->
            TPayAttachment().also {
                it.content = bean.context
                it.pic = bean.url
                it.serial = bean.serial
            }.also {
                // The entry's context serves as both the attachment content and the message text.
                val message = MessageBuilder
                    .createCustomMessage(
                        netId,
                        SessionTypeEnum.P2P,
                        bean.context,
                        it
                    )
                // insertLocalMessage stores the message on the device under netId without sending
                // it.
                NIMClient.getService<MsgService>(
                    MsgService::class.java
                )
                    .insertLocalMessage(message, netId)
            }
        }
    }
}
