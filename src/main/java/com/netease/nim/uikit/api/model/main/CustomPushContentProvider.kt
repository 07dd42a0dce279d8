package com.netease.nim.uikit.api.model.main

import com.netease.nimlib.sdk.msg.model.IMMessage

/** Supplies the push text and the push payload of an outgoing message. */
interface CustomPushContentProvider {
    fun getPushContent(message: IMMessage?): String?

    fun getPushPayload(message: IMMessage?): MutableMap<String, Any>?
}
