/*
 * Receives each decoded NetBody; DefaultHandler logs any exception it throws.
 */
package com.draletia.xd.net;

/**
 * socket_callback 回调
 */
public interface SocketCallback {
    public void onRead(NetBody msg) throws Exception;
}
