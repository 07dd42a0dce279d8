// Stand-in for the NetEase IM SDK's FriendService: the black list, kept in memory by
// com.netease.nimlib.sdk.NIMClient.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

public interface FriendService {
    boolean isInBlackList(String account);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);
}
