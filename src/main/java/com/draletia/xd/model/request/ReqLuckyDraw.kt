package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

// 抽奖用
class ReqLuckyDraw : BaseReq(){
    /**
     * Default 0 is neither draw mode; set 1 or 2.
     */
    var num: Int = 0 // 1 单抽 2 10连抽
}
