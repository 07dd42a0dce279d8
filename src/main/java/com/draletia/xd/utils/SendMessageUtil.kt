/*
 * Builds NIM SDK messages for one-to-one sessions, using the peer id as session id with
 * SessionTypeEnum.P2P. Each message is either sent or stored only on this device. The tip and text
 * helpers write local entries, apart from the pairing tip, which is sent. sendNoticeMessage sends
 * a JSON-serialised custom notification rather than a chat message. The gift and video-call
 * helpers wrap typed attachments in custom messages whose text comes from the app resources, or is
 * empty when appViewModel or its application is null.
 */
package com.draletia.xd.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.nimdata.NimData102
import com.draletia.xd.nimdata.TNimData
import com.netease.nim.uikit.business.session.attachment.TGiftAttachment
import com.netease.nim.uikit.business.session.attachment.TVideoStatusAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import com.netease.nimlib.sdk.msg.model.IMMessage

class SendMessageUtil {
    companion object {
        /**
         * Unlike sendTipMessage, this tip is sent to the peer and counts toward unread.
         * pushContent holds the plain resource string, while content puts the escaped character
         * and a space in front of it.
         */
        fun sendLikeTipMessage(context: Context, id: String) {
            val message = MessageBuilder.createTipMessage(id, SessionTypeEnum.P2P)
            message.pushContent = context.getString(R.string.pairing_succeed)
            message.status = MsgStatusEnum.success
            message.content = "\uD83D\uDC96 " + context.getString(R.string.pairing_succeed)
            val customConfig = CustomMessageConfig()
            customConfig.enableUnreadCount = true
            message.config = customConfig
            // false marks this as a first send rather than a resend.
            NIMClient.getService<MsgService>(MsgService::class.java).sendMessage(message, false)
        }

        /**
         * Nothing goes over the network here: insertLocalMessage records the message on this
         * device, with id passed as the second argument.
         */
        fun sendTextMessage(id: String, text: String) {
            val message = MessageBuilder.createTextMessage(id, SessionTypeEnum.P2P, text)
            NIMClient.getService(MsgService::class.java).insertLocalMessage(message, id)
        }

        /**
         * Stored locally with unread counting off, then the same IMMessage object is returned.
         * false means message observers are not notified of it.
         */
        fun sendTipMessage(id: String, content: String): IMMessage {
            val message = MessageBuilder.createTipMessage(id, SessionTypeEnum.P2P)
            message.content = content
            message.status = MsgStatusEnum.success
            val customConfig = CustomMessageConfig()
            customConfig.enableUnreadCount = false
            message.config = customConfig
            NIMClient.getService(MsgService::class.java).saveMessageToLocal(message, false)
            return message
        }

        fun sendNoticeMessage(id: String, data: TNimData) {
            val customNotification = CustomNotification()
            customNotification.sessionId = id
            customNotification.sessionType = SessionTypeEnum.P2P
            // 配置这条自定义通知的推送属性
            val config = CustomNotificationConfig()
            // Push and unread counting are both off, so the peer sees no system notification and
            // no badge change; the payload is data serialised by fastjson.
            config.enablePush = false
            config.enableUnreadCount = false
            customNotification.config = config
            customNotification.content = JSON.toJSONString(data)
            NIMClient.getService(MsgService::class.java).sendCustomNotification(customNotification)
        }

        /**
         * attachment.id receives the session id, not a gift id. name, pic and url come from
         * giftInfo, and count comes from num.
         */
        fun sendGiftMessage(id: String, nimData102: NimData102, onSucceed: (() -> Unit)? = null) {
            val attachment = TGiftAttachment()
            attachment.name = nimData102.giftInfo.name
            attachment.id = id
            attachment.pic = nimData102.giftInfo.icon
            attachment.url = nimData102.giftInfo.effectUrl
            attachment.count = nimData102.num
            val message: IMMessage = MessageBuilder.createCustomMessage(
                id,
                SessionTypeEnum.P2P,
                appViewModel?.mApplication?.resources?.getString(R.string.type_Gift) ?: "",
                attachment
            )
            // onFailed and onException do nothing, so onSucceed firing is the only signal the
            // caller gets, and it fires only after a successful send.
            NIMClient.getService(MsgService::class.java).sendMessage(message, false).setCallback(object:
                RequestCallback<Void>{
                override fun onSuccess(param: Void?) {
                    onSucceed?.invoke()
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable) {
                }

            })
        }

        /**
         * isOut is nullable and defaults to false, so only an explicit true takes the
         * saveMessageToLocal path with notify set to true. false or null inserts the message via
         * insertLocalMessage with id as the second argument. A null time is stored as an empty
         * string.
         */
        fun saveFromVideoChatMessage(
            isOut: Boolean? = false,
            id: String,
            status: Int,
            time: String? = ""
        ) {
            val attachment = TVideoStatusAttachment()
            attachment.status = status
            attachment.time = time ?: ""
            val message: IMMessage = MessageBuilder.createCustomMessage(
                id,
                SessionTypeEnum.P2P,
                appViewModel?.mApplication?.resources?.getString(R.string.type_video_call) ?: "",
                attachment
            )
            // The status is set to success before storing, because this message never goes through
            // a send that would set it.
            message.status = MsgStatusEnum.success
            if (isOut == true) {
                NIMClient.getService(MsgService::class.java).saveMessageToLocal(message, true)
            } else {
                NIMClient.getService(MsgService::class.java).insertLocalMessage(message, id)
            }
        }

        /**
         * Builds the same video-call attachment as the local variant but sends it to the peer. No
         * callback is attached, so the result of the send is not observed.
         */
        fun saveFromVideoChatMessageRemote(
            id: String,
            status: Int,
            time: String? = ""
        ) {
            val attachment = TVideoStatusAttachment()
            attachment.status = status
            attachment.time = time ?: ""
            val message: IMMessage = MessageBuilder.createCustomMessage(
                id,
                SessionTypeEnum.P2P,
                appViewModel?.mApplication?.resources?.getString(R.string.type_video_call) ?: "",
                attachment
            )
            message.status = MsgStatusEnum.success
            NIMClient.getService(MsgService::class.java).sendMessage(message, false)
        }
    }
}
