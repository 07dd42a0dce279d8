// Stand-in for the NetEase IM SDK's MsgTypeEnum: the kinds of message MessageBuilder makes.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    tip,
    custom
}
