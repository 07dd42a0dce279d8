/*
 * Ranking reply combining a TargetInfo, myRank, two RankBean lists and award entries; per its
 * comment, a countDownDate of zero means no countdown.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.model.bean.TargetInfo

class RespRankList {

    var targetInfo: TargetInfo = TargetInfo()
    var myRank: RankBean = RankBean()
    var list: ArrayList<RankBean> = ArrayList()
    var list2: ArrayList<RankBean> = ArrayList()
    var activityAwardList: ArrayList<RankListAwardList> = ArrayList()
    var countDownDate: Long = 0 //关闭奖池时间 0无，其他秒数
}
