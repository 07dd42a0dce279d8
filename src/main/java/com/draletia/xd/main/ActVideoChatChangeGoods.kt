/*
 * Shows the offered diamond package in the timer area and stores it as the chat's current goods. A
 * null package leaves the screen as it was.
 */
package com.draletia.xd.main

import com.draletia.xd.base.appViewModel
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespDiamond

class ActVideoChatChangeGoods(private val chat: ActVideoChat) : (Long, RespDiamond?) -> Unit {
    override fun invoke(cd: Long, diamond: RespDiamond?) {
        // Talent users never get the purchase offer.
        if (appViewModel.userInfo.talentUser)
            return
        if (diamond != null) {
            chat.mDatabind.flTimer.beVisiable(true)
            chat.currGoods = diamond
            chat.mDatabind.tvBuyDiamond.beVisiable(true)
            // A package of 100 diamonds shows as "+100".
            chat.mDatabind.tvBuyDiamond.text = "+" + diamond.diamond
            chat.mDatabind.tvBuyMoney.text = diamond.realPrice
        }
    }

}
