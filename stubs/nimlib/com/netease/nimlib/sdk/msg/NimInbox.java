// Part of the NetEase IM SDK stand-in (no counterpart in the SDK): the in-process way in and out
// of the IM "server". Everything runs synchronously on the caller's thread, so call it on the main
// thread when app observers touch views.
//
// Way in (what the real SDK receives from the network; NimLink hands what the IM server stand-in
// relays here on the main thread; a test may call it too):
//   NimInbox.receiveTextMessage(from, text)            -> stored as received, unread counted,
//                                                          observeReceiveMessage + observeRecentContact
//   NimInbox.receiveCustomMessage(from, content, json) -> same, the attachment parsed by the parser
//                                                          registered with registerCustomAttachmentParser
//   NimInbox.receiveMessage(message)                   -> same, for a message made with MessageBuilder
//                                                          (its sessionId is the sender for P2P)
//   NimInbox.receiveCustomNotification(notification)   -> observeCustomNotification observers
// Each returns null/false and delivers nothing while no account is logged in.
//
// Way out: what the app sends goes over NimLink to the IM server stand-in; besides,
// NimInbox.setOutbox(outbox) gets every message the app sends (MsgService.sendMessage) and every
// custom notification (MsgService.sendCustomNotification).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class NimInbox {
    /** Receives what the app sends out. */
    public interface Outbox {
        void onMessageSent(IMMessage message);

        void onCustomNotificationSent(CustomNotification notification);
    }

    private NimInbox() {
    }

    public static void setOutbox(Outbox outbox) {
        MessageStore.get().outbox = outbox;
    }

    public static boolean receiveMessage(IMMessage message) {
        return MessageStore.get().receive(message);
    }

    public static IMMessage receiveTextMessage(String fromAccount, String text) {
        IMMessage message = MessageBuilder.createTextMessage(fromAccount, SessionTypeEnum.P2P, text);
        return receiveMessage(message) ? message : null;
    }

    /** Throws IllegalStateException when the app has registered no attachment parser. */
    public static IMMessage receiveCustomMessage(String fromAccount, String content, String attachJson) {
        IMMessage message = MessageBuilder.createCustomMessage(fromAccount, SessionTypeEnum.P2P, content,
                MessageStore.get().parseAttachment(attachJson));
        return receiveMessage(message) ? message : null;
    }

    public static boolean receiveCustomNotification(CustomNotification notification) {
        return MessageStore.get().receive(notification);
    }
}
