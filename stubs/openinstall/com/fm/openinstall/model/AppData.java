// Stand-in for OpenInstall's AppData (com.fm.openinstall.model): the attribution data handed to
// the app, a channel code and a data string.
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
