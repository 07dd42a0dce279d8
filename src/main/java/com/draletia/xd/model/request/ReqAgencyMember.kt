package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** A page of the members of an agency (guild). */
class ReqAgencyMember : BaseReq() {
    var guildId: Int = 0
    var type: Int = 0
    var page: Int = 1
    var pageSize: Int = 20
}
