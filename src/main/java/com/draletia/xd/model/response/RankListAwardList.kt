package com.draletia.xd.model.response

import java.io.Serializable

/** The awards of one rank range, TOP minLevel to maxLevel. */
class RankListAwardList : Serializable {
    var minLevel = 0
    var maxLevel = 0
    var awardList = ArrayList<RankListAwardItem>()
}
