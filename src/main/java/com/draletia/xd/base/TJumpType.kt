package com.draletia.xd.base

import android.app.Activity
import android.content.Intent
import com.draletia.xd.ActWeb
import com.draletia.xd.main.ActWealthLevel
import com.draletia.xd.model.bean.JumpBean
import com.draletia.xd.model.response.RespStoreProp
import com.draletia.xd.my.ActBox
import com.draletia.xd.my.ActRanking

/**
 * In-app jump router: the pages a notice, banner or store item can lead to, by JumpBean.jumpType.
 * AppViewModel.jumpPage checks expiry and the treasure-box flag before calling [jump].
 */
object TJumpType {
    const val WEB = 1               // url (+ title) in the web page
    const val TREASURE_BOX = 4      // treasure box
    const val WEALTH_LEVEL = 11     // wealth level page
    const val RANK_EVENT = 101      // event ranking, activityId
    const val RANK_CONSUME_DAY = 102
    const val RANK_CONSUME_WEEK = 103
    const val RANK_CONSUME_MONTH = 104
    const val RANK_WEALTH = 105
    const val RANK_GAMES = 106
    const val RANK_COUPLE_WEEK = 107
    const val RANK_COUPLE_MONTH = 108
    const val RANK_CHARM_YESTERDAY = 109
    const val RANK_CHARM_7_DAYS = 110

    /** A store item's jump: its jumpType (sent as text), jumpId and treasure-box flag. */
    fun convertJumpBean(item: RespStoreProp): JumpBean = JumpBean(
        jumpType = item.jumpType.toIntOrNull() ?: 0,
        activityId = item.jumpId,
        jumpTreasureBox = item.jumpTreasureBox
    )

    fun jump(activity: Activity, jumpBean: JumpBean) {
        when (jumpBean.jumpType) {
            WEB -> if (jumpBean.url.isNotEmpty()) ActWeb.start(activity, jumpBean.url, jumpBean.title)
            TREASURE_BOX -> ActBox.newInstance(activity)
            WEALTH_LEVEL -> activity.startActivity(Intent(activity, ActWealthLevel::class.java))
            // ActRanking types: 1 event, 2 games, 3 couple, 4 charm, 5 consumption, else wealth.
            RANK_EVENT -> ActRanking.newInstance(activity, 1, jumpBean.activityId)
            RANK_CONSUME_DAY, RANK_CONSUME_WEEK, RANK_CONSUME_MONTH -> ActRanking.newInstance(activity, 5)
            RANK_WEALTH -> ActRanking.newInstance(activity, 0)
            RANK_GAMES -> ActRanking.newInstance(activity, 2)
            RANK_COUPLE_WEEK, RANK_COUPLE_MONTH -> ActRanking.newInstance(activity, 3)
            RANK_CHARM_YESTERDAY, RANK_CHARM_7_DAYS -> ActRanking.newInstance(activity, 4)
        }
    }
}
