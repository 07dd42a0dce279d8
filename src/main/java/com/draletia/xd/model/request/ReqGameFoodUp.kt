package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/*
	上分  sourceId;//主播id 游戏目标用户id
		sign;//签名
		timestamp;//时间戳
		gameType;//游戏类型
		coins;//上分数
		betType;//下注标签类型
		optionId;//下注具体选项ID
*/

class ReqGameFoodUp : BaseReq() {
    /**
     * All four fields default to 0 until the caller sets them.
     */
    var gameType = 0
    var coins = 0
    var betType = 0 // 00; mrj  , 01; reg
    var optionId = 0
}
