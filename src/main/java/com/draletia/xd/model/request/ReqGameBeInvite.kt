package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

// 我是 被邀请者

class ReqGameBeInvite(
    val targetId: Int = 0,
    val gameRoomId: String, // 实体game 房间Id
    val state: Int = 0 // 0 允许 1拒绝
) : BaseReq()
