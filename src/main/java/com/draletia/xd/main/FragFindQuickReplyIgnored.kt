/*
 * A quick-reply callback that receives a QuickRepliesBean and takes no action.
 */
package com.draletia.xd.main

import com.draletia.xd.model.bean.QuickRepliesBean

object FragFindQuickReplyIgnored : (QuickRepliesBean) -> Unit {
    override fun invoke(reply: QuickRepliesBean) {
    }
}
