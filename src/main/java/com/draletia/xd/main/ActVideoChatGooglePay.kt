/*
 * Payment callback: after a successful purchase on an open chat, asks the chat to refresh its
 * goods. Failures are ignored.
 */
package com.draletia.xd.main

import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespPayResult

class ActVideoChatGooglePay(private val chat: ActVideoChat) : (Boolean, RespDiamond?, RespPayResult?) -> Unit {
    override fun invoke(success: Boolean, d: RespDiamond?, res: RespPayResult?) {
        if (!success || chat.isFinishing) return
        chat.changeGoods()
    }

}
