package com.draletia.xd.model.bean

import com.draletia.xd.model.response.GuardGiftBean
import com.draletia.xd.model.response.RankListAwardItem
import com.draletia.xd.model.response.SimpleUserInfo
import com.netease.nim.uikit.common.media.imagepicker.Utils

class RankBean : SimpleUserInfo() {
    var userGiftVoList: ArrayList<GuardGiftBean> = ArrayList()//头像框
    var wealth: String = ""
    var gameGrade: Double = 0.0
    var diamondFirst: Long = 0
    var diamondLast: Long = 0
    var lastadd: Int = 0//距离上一名差多少
    var gameGradeIcon: String = ""
    var rankLast: Long = 0
    var taglevel: Int = 0//虚拟标签类型 0：不展示；1：神豪；2：潜力神豪
    var activityIconList: ArrayList<GuardGiftBean> = ArrayList()
    var totalWealth: Long = 0 //日榜 总获得 用于排序、尴尬
    var rank = 0
    var activityAwardState = 0//奖励状态 0：不展示  4：不可领取 1：可领取  2：已领取 6:补领取
    var awardList = ArrayList<RankListAwardItem>()//奖励列表

    val value: String get() {
        return if (wealth.isEmpty()) Utils.numToMoneyK(totalWealth) else wealth
    }


}
