/*
 * Decides, from a super chat permission reply, whether to open a private chat session at once or
 * to show DialogSuperChat.
 */
package com.draletia.xd.base

import android.content.Context
import com.draletia.xd.dialog.DialogSuperChat
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.response.RespSuperChat

inline fun superChatSuccess(any: Any, ctx: Context, chatId: String, id: String, pric: String) {
    val resp = any as RespSuperChat
    // Either count above zero is enough: with permissionType1 at 0 and vipSuperChat at 1, the
    // session still opens.
    if (resp.permissionType1 > 0 || resp.vipSuperChat > 0) {
        ActP2PChat.startP2PSession(ctx, chatId)
    } else {
        // The isShowing check keeps a second dialog from stacking, and no dialog appears when p1
        // is null.
        if (!DialogSuperChat.isShowing) {
            val p1 = resp.permissionInfo?.p1
            if (p1 != null) {
                DialogSuperChat(
                    ctx,
                    id,
                    pric,
                    p1,
                    chatId
                ).show()
            }
        }
    }
}
