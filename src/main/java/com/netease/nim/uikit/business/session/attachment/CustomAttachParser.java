/*
 * Rebuilds custom message attachments from their JSON text. parse reads the object, create picks
 * the attachment class by the integer under the type key, and fromJson fills it from the data
 * object. Any exception along the way is caught and turned into null.
 */
package com.netease.nim.uikit.business.session.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns a custom message's attachment JSON ({"type": n, "data": {...}}) into the T*Attachment
 * whose type number is n. An unknown type, or text that is not such JSON, gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String attach) {
        CustomAttachment attachment;
        try {
            JSONObject object = JSON.parseObject(attach);
            if (object == null) return null;
            // getIntValue yields 0 when the type key is missing, and 0 matches no case, so such
            // text gives null.
            attachment = create(object.getIntValue(CustomAttachment.KEY_TYPE));
            if (attachment != null) {
                // The data object may be absent; null then reaches parseData, which
                // TMediaAttachment treats as having no fields.
                attachment.fromJson(object.getJSONObject(CustomAttachment.KEY_DATA));
            }
        } catch (Exception e) {
            return null;
        }
        return attachment;
    }

    private static CustomAttachment create(int type) {
        switch (type) {
            case 1:
                return new TPictureAttachment();
            case 2:
                return new TVideoAttachment();
            case 3:
                return new TAudioAttachment();
            case 4:
                return new TGiftAttachment();
            case 5:
                return new TAddFriendAttachment();
            case 6:
                return new TActivityPictureAttachment();
            case 70:
                return new TVideoStatusAttachment();
            case 102:
                return new TArticleAttachment();
            case 103:
                return new TPayAttachment();
            case 111:
                return new TEventNoticeAttachment();
            case 112:
                return new TEventNoticeCPWeekAttachment();
            case 113:
                return new TEventNoticeCpMouthAttachment();
            case 10001:
                return new TP2PHeadAttachment();
            default:
                return null;
        }
    }
}
