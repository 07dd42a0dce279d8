// Part of the in-process NetEase IM SDK stand-in (no counterpart in the SDK): the future every
// stand-in call returns. The stand-in does its work synchronously, so the outcome is known when
// the future is made; a callback set later is called at once with it.
package com.netease.nimlib.sdk;

public final class DoneFuture<T> implements AbortableFuture<T> {
    private final T result;
    private final int code;
    private final Throwable exception;

    private DoneFuture(T result, int code, Throwable exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    public static <T> DoneFuture<T> success(T result) {
        return new DoneFuture<>(result, ResponseCode.RES_SUCCESS, null);
    }

    public static <T> DoneFuture<T> failed(int code) {
        return new DoneFuture<>(null, code, null);
    }

    public static <T> DoneFuture<T> exception(Throwable exception) {
        return new DoneFuture<>(null, ResponseCode.RES_EXCEPTION, exception);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        if (exception != null) {
            callback.onException(exception);
        } else if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    /** Nothing is in flight, so there is nothing to abort. */
    @Override
    public boolean abort() {
        return false;
    }
}
