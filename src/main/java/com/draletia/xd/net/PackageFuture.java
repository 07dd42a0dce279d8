/*
 * Keeps an Android Context and device fields; the constructor sets each string to empty and
 * versioncode to zero.
 */
package com.draletia.xd.net;

import android.content.Context;

public class PackageFuture {
	final Context context;
	final int versioncode;
	final String  mac,channel,version,deviceId,IMEI;

	public PackageFuture(Context context) {
		this.context = context;
		this.mac = "";
		this.channel = "";
		this.deviceId = "";
		this.versioncode = 0;
		this.version = "";
		this.IMEI = "";
	}
}
