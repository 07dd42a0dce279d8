package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

import java.util.ArrayList

class ReqIncom : BaseReq() {
    var type: Int = 0 //  类型(1:收入 2:支出 3:活动赠送 4:邀请绑定)
    var dateType: Int = 0 //  来源 ：1：本日 2：本周 3：本月
    var targetUserId: String = ""
    var targetId: String = "" // 活动id 单场比赛id 上传时 有什么传什么
    var sourceType: String = "" //  来源类型： 1: 积分兑换 2: 游戏上分 3: 接单奖励 4: 房间收益 5: 每月奖励 (当月:6888积分 ,手续费 :2000积分) 6：邀请用户 7：sp接单奖励 8：sp游戏奖励 9：游戏充值 10：订单佣金 11：主播邀请新主播 12：游戏赠送 13：佣金退款 14：sp结算赠送 18：sp来自主播的赠送 26：佣金结算
    /**
     * List form alongside the single sourceType string; starts empty.
     */
    var sourceTypeS: ArrayList<Int> = ArrayList()
    var currentPage: Int = 1
    /**
     * Defaults ask for page 1 with up to 200 entries.
     */
    var pageSize = 200
}
