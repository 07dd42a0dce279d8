// Stand-in for the NetEase IM SDK's MsgAttachmentParser: turns a custom message's JSON back into
// a MsgAttachment (registered with MsgService.registerCustomAttachmentParser).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
