package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

// 啦啦队
class ReqMemberData : BaseReq() {
    /**
     * Defaults sort by points in ascending order.
     */
    var orderField: Int = 0 // 排序字段 ：0：积分 1：PK值 2：胜利数 3：上麦时间
    var orderType: Int = 0 // 排序规则 ：0：正序 1：倒序
}
