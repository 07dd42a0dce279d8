// Stand-in for the NetEase IM SDK's InvocationFuture: the handle an asynchronous SDK call returns.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
