// Stand-in for the NetEase IM SDK's NIMClient: the SDK entry point. The store is in-process; the
// link to the IM server stand-in (xdserver.ImRelay) is com.netease.nimlib.sdk.msg.NimLink:
// - login state: AuthService.login(LoginInfo) opens the link with the account and token; a token
//   the server refuses (or an empty account or token) fails the login, otherwise the status is
//   LOGINED (an unreachable server is retried by the link); logout closes the link (UNLOGIN); a
//   login of the account elsewhere makes it KICKOUT; init with a LoginInfo logs in the same way;
// - MsgService / MsgServiceObserve: the in-memory store com.netease.nimlib.sdk.msg.MessageStore;
// - FriendService: an in-memory black list;
// - incoming messages and custom notifications (from the link, or a test) are delivered by
//   com.netease.nimlib.sdk.msg.NimInbox.
// getCurrentAccount() is a stand-in addition: the logged-in account, null when logged out.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageStore;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.NimLink;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NIMClient {
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile String account;
    private static volatile Context context;
    private static volatile SDKOptions options;
    private static volatile StatusBarNotificationConfig notificationConfig;

    private static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private static final Set<String> blackList = ConcurrentHashMap.newKeySet();

    private NIMClient() {
    }

    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NIMClient.context = context;
        NIMClient.options = options;
        if (loginInfo != null) {
            AUTH.login(loginInfo);
        }
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static String getCurrentAccount() {
        return status == StatusCode.LOGINED ? account : null;
    }

    /** The stand-in shows no status-bar notifications; the config is only kept. */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == MsgService.class || service == MsgServiceObserve.class) {
            return (T) MessageStore.get();
        }
        if (service == AuthService.class) return (T) AUTH;
        if (service == AuthServiceObserver.class) return (T) AUTH_OBSERVER;
        if (service == FriendService.class) return (T) FRIENDS;
        throw new IllegalArgumentException("no stand-in for " + service.getName());
    }

    private static void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : statusObservers) o.onEvent(code);
    }

    private static final AuthService AUTH = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                return DoneFuture.failed(ResponseCode.RES_EUIDPASS);
            }
            int code = NimLink.open(info.getAccount(), info.getToken(), () -> setStatus(StatusCode.KICKOUT));
            if (code != ResponseCode.RES_SUCCESS) {
                if (status != StatusCode.UNLOGIN) setStatus(StatusCode.UNLOGIN);
                return DoneFuture.failed(code);
            }
            MessageStore.get().onLogin(info.getAccount());
            account = info.getAccount();
            // The link hands over this account's blacklist as it starts reading.
            blackList.clear();
            setStatus(StatusCode.LOGINED);
            NimLink.start();
            return DoneFuture.success(info);
        }

        @Override
        public void logout() {
            NimLink.close();
            if (status != StatusCode.UNLOGIN) setStatus(StatusCode.UNLOGIN);
        }
    };

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static final AuthServiceObserver AUTH_OBSERVER = (observer, register) -> {
        if (register) {
            if (!statusObservers.contains(observer)) statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    };

    private static final FriendService FRIENDS = new FriendService() {
        @Override
        public boolean isInBlackList(String account) {
            return account != null && blackList.contains(account);
        }

        @Override
        public InvocationFuture<Void> addToBlackList(String account) {
            blackList.add(account);
            return DoneFuture.success(null);
        }

        @Override
        public InvocationFuture<Void> removeFromBlackList(String account) {
            blackList.remove(account);
            return DoneFuture.success(null);
        }
    };
}
