package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

// 入會：

class ReqJoinNotGuild : BaseReq() {

    /**
     * Default 0 matches none of the join types listed below.
     */
    var joinType: Int = 0
// 1: 创建家族  2：入会
// 3: 点击小图标 跳转家族
// 4: 大杂烩 :
//     targetUserId  (主播无家族 id)


    var bizId: String = "" // 家族id
    var targetUserId: String = "" // 主播id
    var guildId: String = "" // 入会传递 guildId
}
