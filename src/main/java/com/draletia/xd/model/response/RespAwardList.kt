/*
 * Wraps the ranking reward items in a list that starts empty.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

//排行榜奖励
class RespAwardList {
    var awardList: ArrayList<RankListAwardItem> = ArrayList()
}
