/*
 * Lists order records in pages, showing each record's creation time, round number and coin award
 * on alternating row backgrounds. The award is formatted by Utils.numToMoney.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespGameFoodOrder
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.common.util.sys.TimeUtil

class FoodOrderAdapter() :
    BaseQuickAdapter<RespGameFoodOrder, BaseViewHolder>(R.layout.item_food_order), LoadMoreModule{

    override fun convert(helper: BaseViewHolder, item: RespGameFoodOrder) {
        // Even positions get a transparent background and odd ones a faint dark tint. Both cases
        // are set on every bind, so a recycled row never keeps the wrong stripe.
        if (helper.adapterPosition % 2 == 0) {
            helper.setBackgroundColor(R.id.llBg, Color.parseColor("#00000000"))
        } else {
            helper.setBackgroundColor(R.id.llBg, Color.parseColor("#1e000000"))
        }

        helper.setText(R.id.tv1, TimeUtil.getDateStringYMDDou(item.createTime))
        helper.setText(R.id.tv2, "${item.gameRound}")
        helper.setText(R.id.tv3, Utils.numToMoney(item.coinsAward))


    }
}
