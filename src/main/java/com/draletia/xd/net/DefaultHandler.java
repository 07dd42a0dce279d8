/*
 * Hands each decoded NetBody to the SocketCallback given at construction and logs any exception
 * the callback throws instead of passing it on.
 */
package com.draletia.xd.net;

import com.draletia.xd.utils.XDLogUtil;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 消息事件异步回调
 * 
 */
public class DefaultHandler extends IoHandlerAdapter {
	private SocketCallback mCallback;

	public DefaultHandler(SocketCallback callback) {
		mCallback = callback; 
	}

	public void messageReceived(IoSession session, Object message)
			throws Exception {
		NetBody msg = (NetBody) message;
		try {
			mCallback.onRead(msg);
		} catch (Exception e) {
			XDLogUtil.post(e);
		}
	}
}
