/*
 * Holds one decoded frame: command and rid from the header plus the body text.
 */
package com.draletia.xd.net;

import java.io.Serializable;

public class NetBody implements Serializable {
	public int cmd;
	public int rid;
	public String json;
	public NetBody(int cmd, int rid, String json) {
		this.cmd = cmd;
		this.rid = rid;
		this.json = json;
	}
}
