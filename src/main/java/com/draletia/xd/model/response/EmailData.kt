/*
 * Serializable mail record with attached award items, where getStatu merges reward status and
 * expiry into one state.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class EmailData:Serializable {
    var awardList: ArrayList<RankListAwardItem> = ArrayList()

    var id = ""
    var fromName = ""
    var iconUrl = ""
    var toUserName = ""
    var title = ""
    var content = ""
    var toUserId = 0
    var createTime:Long = 0
    var viewStatus:Int = 0 ///0为未查看
    var rewardExpireHours:Long = 99999999
    var rewardStatus:Int = 0 ///0 未领取 1已领取

    /**
     * Returns 1 once claimed and 0 while expiry keeps its 99999999 default; an unclaimed reward
     * with zero or fewer hours left returns 2, so -1 hours with status 0 gives 2.
     */
    fun getStatu():Int{
        if (rewardStatus == 1){
            return 1
        }else if(rewardExpireHours == 99999999L){
            return 0
        }else if (rewardExpireHours <= 0 && rewardStatus == 0){
            return 2
        }

        return 0
    }
}
