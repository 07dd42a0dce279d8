// Stand-in for the app's backend server: an answer with a non-zero status and its errorInfo.
package xdserver;

public class ServerError extends Exception {
    /** Request body missing a needed field. */
    public static final int BAD_REQUEST = 400;
    public static final int WRONG_PASSWORD = 401;
    public static final int NO_ACCOUNT = 404;
    public static final int ACCOUNT_EXISTS = 412;
    public static final int BAD_CODE = 420;
    public static final int CODE_EXPIRED = 421;
    /** A command this stand-in does not serve. */
    public static final int UNKNOWN_CMD = 501;
    /** Not logged in, or the cached login can't be restored; the app logs out on it (RspCode.unlogin). */
    public static final int UNLOGIN = 600;

    public final int status;
    /** The error's "response" object (the app reads it as the error's errorLog), or null for an empty one. */
    public final com.alibaba.fastjson.JSONObject data;

    public ServerError(int status, String errorInfo) {
        this(status, errorInfo, null);
    }

    public ServerError(int status, String errorInfo, com.alibaba.fastjson.JSONObject data) {
        super(errorInfo);
        this.status = status;
        this.data = data;
    }
}
