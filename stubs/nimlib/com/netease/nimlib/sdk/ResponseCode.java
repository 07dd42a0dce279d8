// Stand-in for the NetEase IM SDK's ResponseCode: the result codes this stand-in
// reports to RequestCallback.onFailed / RequestCallbackWrapper.onResult.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** Login refused: account or token empty, or the IM server refused the token. */
    public static final int RES_EUIDPASS = 302;
    /** The call needs a logged-in client and there is none. */
    public static final int RES_UNLOGIN = 1000;
    public static final int RES_EXCEPTION = 1001;

    private ResponseCode() {
    }
}
