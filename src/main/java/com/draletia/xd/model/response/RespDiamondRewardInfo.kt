/*
 * Lists RespDiamondReward records alongside the current and pending diamond totals.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespDiamondRewardInfo
{
    var list = ArrayList<RespDiamondReward>()
    var diamond: Long = 0
    var waitReceiveDiamond: Long = 0//待领取钻石
}
