/*
 * Shows ranking data: the target's total wealth, formatted by numToMoneyK, as the guard text, and
 * the first entry's picture as a round avatar.
 */
package com.draletia.xd.main

import com.draletia.xd.model.response.RespRankList
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader

class ActVideoChatOnClickRank(private val chat: ActVideoChat) : (RespRankList) -> Unit {
    override fun invoke(t: RespRankList) {
        chat.mDatabind.tvGuard.text = Utils.numToMoneyK(t.targetInfo.totalWealth)
        // An empty list leaves the previous avatar shown.
        t.list.firstOrNull()?.let {
            GlideLoader.loadCircle(chat.mDatabind.ivGuard, it.pic)
        }
    }
}
