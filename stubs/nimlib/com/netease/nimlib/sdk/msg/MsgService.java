// Stand-in for the NetEase IM SDK's MsgService: sending and storing messages, custom
// notifications, recent contacts and unread counts. Implemented in memory by MessageStore;
// incoming traffic is delivered through NimInbox.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** Sends from the logged-in account; fails with ResponseCode.RES_UNLOGIN when nobody is logged in. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Stores the message as sent by fromAccount (received unless that is the logged-in account). */
    InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount);

    /** Stores the message as the logged-in account's own; notify also tells the receive observers. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    int getTotalUnreadCount();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /**
     * Up to limit messages of the anchor's session on the given side of the anchor, the nearest ones,
     * ordered oldest first when asc.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                         boolean asc);
}
