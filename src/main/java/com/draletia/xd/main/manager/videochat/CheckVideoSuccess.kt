/*
 * Casts the response to RespChatCheckInfo and passes its info field to the callback; any other
 * type throws ClassCastException.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.model.response.RespChatCheckInfo

suspend fun checkVideoSuccess(
    data: Any,
    cb: (Any?) -> Unit
) {
    cb((data as RespChatCheckInfo).info)
}
