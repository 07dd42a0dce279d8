// Part of the NetEase IM SDK stand-in (no counterpart class in the SDK): the in-memory message
// store behind MsgService and MsgServiceObserve (NIMClient.getService returns it for both).
// Messages are kept in store order; recent contacts and unread counts are worked out from them.
// History belongs to one account: logging in as another account empties it (onLogin).
// What the app sends goes out over NimLink (to the IM server stand-in) and to NimInbox's outbox.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.DoneFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageStore implements MsgService, MsgServiceObserve {
    private static final MessageStore INSTANCE = new MessageStore();

    private final List<MessageRecord> messages = new ArrayList<>();
    private String owner;
    private volatile MsgAttachmentParser parser;
    volatile NimInbox.Outbox outbox;

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();

    private MessageStore() {
    }

    public static MessageStore get() {
        return INSTANCE;
    }

    /** Called by NIMClient when account logs in: another account's history is dropped. */
    public synchronized void onLogin(String account) {
        if (owner != null && !owner.equals(account)) {
            // Unlike the SDK, which keeps each account's history in a local database and has it
            // again when that account logs back in, this stub loses the earlier account's messages
            // for good, and every account's history ends with the process.
            messages.clear();
        }
        owner = account;
    }

    private static boolean loggedIn() {
        return NIMClient.getStatus() == StatusCode.LOGINED;
    }

    private static MessageRecord record(IMMessage message) {
        if (!(message instanceof MessageRecord)) {
            throw new IllegalArgumentException("messages must be made with MessageBuilder");
        }
        return (MessageRecord) message;
    }

    /** Adds the message, or keeps its place when it is already stored (a resend). */
    private synchronized void put(MessageRecord message) {
        for (MessageRecord stored : messages) {
            if (stored == message) return;
        }
        messages.add(message);
    }

    /** A stored copy is not in flight: a message still marked sending is stored as sent. */
    private static void settle(MessageRecord message) {
        if (message.getStatus() == MsgStatusEnum.sending) message.setStatus(MsgStatusEnum.success);
    }

    private static boolean countsUnread(MessageRecord message) {
        return message.direct == MsgDirectionEnum.In
                && (message.getConfig() == null || message.getConfig().enableUnreadCount);
    }

    // ---- MsgService ----

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        MessageRecord m = record(message);
        m.fromAccount = NIMClient.getCurrentAccount();
        m.direct = MsgDirectionEnum.Out;
        boolean ok = loggedIn();
        m.setStatus(ok ? MsgStatusEnum.success : MsgStatusEnum.fail);
        put(m);
        for (Observer<IMMessage> o : statusObservers) o.onEvent(m);
        notifyRecent(m);
        if (ok) NimLink.sendMessage(m);
        NimInbox.Outbox out = outbox;
        if (ok && out != null) out.onMessageSent(m);
        return ok ? DoneFuture.<Void>success(null) : DoneFuture.<Void>failed(ResponseCode.RES_UNLOGIN);
    }

    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        MessageRecord m = record(message);
        m.fromAccount = fromAccount;
        m.direct = fromAccount != null && fromAccount.equals(NIMClient.getCurrentAccount())
                ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        settle(m);
        m.unread = countsUnread(m);
        put(m);
        notifyReceived(m);
        notifyRecent(m);
        return DoneFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        MessageRecord m = record(message);
        m.fromAccount = NIMClient.getCurrentAccount();
        m.direct = MsgDirectionEnum.Out;
        settle(m);
        put(m);
        if (notify) notifyReceived(m);
        notifyRecent(m);
        return DoneFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (!loggedIn()) return DoneFuture.failed(ResponseCode.RES_UNLOGIN);
        notification.setFromAccount(NIMClient.getCurrentAccount());
        NimLink.sendNotification(notification);
        NimInbox.Outbox out = outbox;
        if (out != null) out.onCustomNotificationSent(notification);
        return DoneFuture.success(null);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    MsgAttachment parseAttachment(String json) {
        MsgAttachmentParser p = parser;
        if (p == null) throw new IllegalStateException("no custom attachment parser registered");
        return p.parse(json);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> contacts = new ArrayList<>();
        synchronized (this) {
            List<String> seen = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0; i--) {
                MessageRecord m = messages.get(i);
                String key = m.getSessionType() + "/" + m.getSessionId();
                if (seen.contains(key)) continue;
                seen.add(key);
                contacts.add(contactOf(m.getSessionId(), m.getSessionType()));
            }
        }
        Collections.sort(contacts, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return DoneFuture.success(contacts);
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int count = 0;
        for (MessageRecord m : messages) {
            if (m.unread) count++;
        }
        return count;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        boolean changed = false;
        synchronized (this) {
            for (MessageRecord m : messages) {
                if (m.unread && inSession(m, account, sessionType)) {
                    m.unread = false;
                    changed = true;
                }
            }
        }
        if (changed) {
            List<RecentContact> list = Collections.singletonList(contactOf(account, sessionType));
            for (Observer<List<RecentContact>> o : recentObservers) o.onEvent(list);
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        List<IMMessage> session = sessionMessages(anchor.getSessionId(), anchor.getSessionType());
        int at = -1;
        for (int i = 0; i < session.size(); i++) {
            if (session.get(i).isTheSame(anchor)) at = i;
        }
        List<IMMessage> side = new ArrayList<>();
        for (int i = 0; i < session.size(); i++) {
            IMMessage m = session.get(i);
            boolean older = at >= 0 ? i < at : m.getTime() <= anchor.getTime();
            boolean newer = at >= 0 ? i > at : m.getTime() >= anchor.getTime();
            if (direction == QueryDirectionEnum.QUERY_OLD ? older : newer) side.add(m);
        }
        // The nearest ones to the anchor: the newest of the older side, the oldest of the newer side.
        if (side.size() > limit) {
            side = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(side.subList(side.size() - limit, side.size()))
                    : new ArrayList<>(side.subList(0, limit));
        }
        if (!asc) Collections.reverse(side);
        return DoneFuture.success(side);
    }

    /** The session's messages, oldest first (by time, then store order). */
    private synchronized List<IMMessage> sessionMessages(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = new ArrayList<>();
        for (MessageRecord m : messages) {
            if (inSession(m, sessionId, sessionType)) list.add(m);
        }
        Collections.sort(list, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return list;
    }

    private static boolean inSession(IMMessage m, String sessionId, SessionTypeEnum sessionType) {
        return m.getSessionType() == sessionType
                && (sessionId == null ? m.getSessionId() == null : sessionId.equals(m.getSessionId()));
    }

    private synchronized RecentContact contactOf(String sessionId, SessionTypeEnum sessionType) {
        MessageRecord last = null;
        int unread = 0;
        for (MessageRecord m : messages) {
            if (!inSession(m, sessionId, sessionType)) continue;
            if (last == null || m.getTime() >= last.getTime()) last = m;
            if (m.unread) unread++;
        }
        return new Contact(sessionId, sessionType, last, unread);
    }

    // ---- incoming (NimInbox) ----

    boolean receive(IMMessage message) {
        if (!loggedIn()) return false;
        MessageRecord m = record(message);
        m.fromAccount = m.getSessionId();
        m.direct = MsgDirectionEnum.In;
        m.setStatus(MsgStatusEnum.success);
        m.unread = countsUnread(m);
        put(m);
        notifyReceived(m);
        notifyRecent(m);
        return true;
    }

    boolean receive(CustomNotification notification) {
        if (!loggedIn()) return false;
        if (notification.getFromAccount() == null) notification.setFromAccount(notification.getSessionId());
        for (Observer<CustomNotification> o : notificationObservers) o.onEvent(notification);
        return true;
    }

    private void notifyReceived(IMMessage m) {
        List<IMMessage> list = Collections.singletonList(m);
        for (Observer<List<IMMessage>> o : receiveObservers) o.onEvent(list);
    }

    private void notifyRecent(IMMessage m) {
        List<RecentContact> list = Collections.singletonList(contactOf(m.getSessionId(), m.getSessionType()));
        for (Observer<List<RecentContact>> o : recentObservers) o.onEvent(list);
    }

    // ---- MsgServiceObserve ----

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(notificationObservers, observer, register);
    }

    /** A snapshot of one conversation. */
    private static final class Contact implements RecentContact {
        private final String contactId;
        private final SessionTypeEnum sessionType;
        private final MessageRecord last;
        private final int unread;

        Contact(String contactId, SessionTypeEnum sessionType, MessageRecord last, int unread) {
            this.contactId = contactId;
            this.sessionType = sessionType;
            this.last = last;
            this.unread = unread;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return last == null ? null : last.getFromAccount();
        }

        @Override
        public String getRecentMessageId() {
            return last == null ? null : last.getUuid();
        }

        @Override
        public String getContent() {
            return last == null ? null : last.getContent();
        }

        @Override
        public long getTime() {
            return last == null ? 0 : last.getTime();
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last == null ? null : last.getMsgType();
        }

        @Override
        public MsgStatusEnum getMsgStatus() {
            return last == null ? null : last.getStatus();
        }

        @Override
        public MsgAttachment getAttachment() {
            return last == null ? null : last.getAttachment();
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }
}
