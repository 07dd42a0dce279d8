package com.draletia.xd.model.response

class RespProfitDetail {
    var id: String = ""
    var title: String = ""
    /**
     * Codes run from 1 to 8; any other value has no listed meaning.
     */
    var billType: Int = 0//账单类型 1 在聊收益 2门票收益 3 引导收益 4 节日收益 5 抽奖收益 6 奖励收益 7 裸聊惩罚-返赠 8 偷窥视频返赠
    var integral: Int = 0
    var createTime: Long = 0
}
