package com.draletia.xd.model.request

import com.alibaba.fastjson.annotation.JSONField
import com.draletia.xd.base.BaseReq

// 后台切换 推出后台时 请求接口
class ReqMove : BaseReq() {
    /**
     * fastjson serializes this under the key isMove, not background.
     */
    @JSONField(name = "isMove")
    var background: Int = 0 // 1 退出后台  2 切换回来
}
