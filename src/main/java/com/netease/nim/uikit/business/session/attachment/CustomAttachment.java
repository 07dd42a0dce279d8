package com.netease.nim.uikit.business.session.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the kit's custom message attachments. On the wire an attachment is
 * {"type": type, "data": packData()}; CustomAttachParser reads the type back and hands "data" to
 * parseData of the matching T*Attachment.
 */
public abstract class CustomAttachment implements MsgAttachment {
    static final String KEY_TYPE = "type";
    static final String KEY_DATA = "data";

    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void fromJson(JSONObject data) {
        parseData(data);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        object.put(KEY_DATA, packData());
        return object.toJSONString();
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
