/*
 * Holds myRank, a ranked RankCPBean list, award entries and the next award timestamp in seconds.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.RankCPBean

class RespRankCPList {
    var myRank: RankCPBean = RankCPBean()
    var list: ArrayList<RankCPBean> = ArrayList()
    var coupleAwardList: ArrayList<RankListAwardList> = ArrayList()
    var sendAwardDate: Long = 0 //下周发奖时间, 时间戳（秒）
}
