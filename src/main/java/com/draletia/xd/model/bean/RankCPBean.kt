package com.draletia.xd.model.bean

import com.draletia.xd.model.response.GuardGiftBean
import com.draletia.xd.model.response.RankListAwardItem
import com.draletia.xd.model.response.SimpleUserInfo
import com.netease.nim.uikit.common.media.imagepicker.Utils

class RankCPBean {
    var leftUser: SimpleUserInfo = SimpleUserInfo()
    var rightUser: SimpleUserInfo = SimpleUserInfo()
    var cpExperience: Long = 0
    var coupleGifts: ArrayList<GuardGiftBean> = ArrayList()//头像框
    var rank = 0  //真实排行
    var topRank = 0//正榜排行  防游戏平台
    val value: String get() {
        return (Utils.numToMoneyK(cpExperience))
    }

    var awardList = ArrayList<RankListAwardItem>()//奖励列表
}
