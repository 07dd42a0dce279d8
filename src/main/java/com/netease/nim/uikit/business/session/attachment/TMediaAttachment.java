/*
 * Holds the fields shared by media attachments and maps them to and from the data object that
 * CustomAttachment nests in its JSON. packData writes the same four keys that parseData reads, so
 * an attachment sent with toJson and read back by CustomAttachParser keeps its url, file, width
 * and height.
 */
package com.netease.nim.uikit.business.session.attachment;

import com.alibaba.fastjson.JSONObject;

/** Picture / video attachment: a remote url, a local file path and the media size in pixels. */
public abstract class TMediaAttachment extends CustomAttachment {
    private static final String KEY_URL = "url";
    private static final String KEY_FILE = "file";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";

    private String url;
    private String file;
    private int width;
    private int height;

    protected TMediaAttachment(int type) {
        super(type);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Null data leaves the fields at their defaults: null paths and 0 sizes.
        if (data == null) return;
        url = data.getString(KEY_URL);
        file = data.getString(KEY_FILE);
        // getIntValue gives 0 for a missing or null size, so such a size reads as 0.
        width = data.getIntValue(KEY_WIDTH);
        height = data.getIntValue(KEY_HEIGHT);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_URL, url);
        data.put(KEY_FILE, file);
        data.put(KEY_WIDTH, width);
        data.put(KEY_HEIGHT, height);
        return data;
    }
}
