// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the server-reply base class. Written in Java so
// Kotlin callers may read its getters as properties (isSucces, responseCode, ...).
package me.hgj.jetpackmvvm.network;

public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
