// Stand-in for the NetEase IM SDK's AuthService: login and logout. Implemented in-process by
// com.netease.nimlib.sdk.NIMClient (see there).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
