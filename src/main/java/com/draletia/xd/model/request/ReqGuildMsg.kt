/*
 * Mutable request whose only own field, guildId, starts empty and is set after construction.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqGuildMsg : BaseReq() {
    var guildId: String = ""
}
