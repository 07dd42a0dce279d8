package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

//邀请码兑换

class ReqInvite(val inviteCode: String, val sourceType: Int /* 邀请码类型 ：1：用户 2：代理 */) :
    BaseReq()
