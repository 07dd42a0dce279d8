package com.draletia.xd.model.response

import com.draletia.xd.model.bean.QuickRepliesBean

/** Answer to adding a quick reply: the stored reply, or null. */
class RespAddQuickQeq {
    var data: QuickRepliesBean? = null
}
