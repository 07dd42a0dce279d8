/*
 * Shows one freeze record per row: the freeze and unfreeze dates as month.day, the frozen coins,
 * the remaining days and a status label. The font is loaded from assets and applied to the first
 * four columns on each bind.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespIncomDetail

class FreezeCoinDetailAdapter() :
    BaseQuickAdapter<RespIncomDetail, BaseViewHolder>(R.layout.item_freezecoin_detail){
    override fun convert(helper: BaseViewHolder, item: RespIncomDetail) {
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
        helper.itemView.findViewById<TextView>(R.id.tv_tab_1).typeface = typeface
        helper.itemView.findViewById<TextView>(R.id.tv_tab_2).typeface = typeface
        helper.itemView.findViewById<TextView>(R.id.tv_tab_3).typeface = typeface
        helper.itemView.findViewById<TextView>(R.id.tv_tab_4).typeface = typeface
        helper.setText(R.id.tv_tab_1, getTime(item.dateStr))
        helper.setText(R.id.tv_tab_2, getTime(item.dateStrUnfreeze))
        helper.setText(R.id.tv_tab_3, item.coinFreeze)
        helper.setText(R.id.tv_tab_4, item.remainingDays)

        // statusFreeze 2 shows the unfreezed label in green. A value of 1 shows Freeze and any
        // other value shows Recover, both in gray.
        if(item.statusFreeze != 2) {
            helper.setTextColor(R.id.tv_tab_5, Color.parseColor("#999999"))
            if(item.statusFreeze == 1) {
                helper.setText(R.id.tv_tab_5, R.string.Freeze)
            } else {
                helper.setText(R.id.tv_tab_5, R.string.Recover)
            }
        } else {
            helper.setTextColor(R.id.tv_tab_5, Color.parseColor("#00B28A"))
            helper.setText(R.id.tv_tab_5, R.string.unfreezed)
        }
    }
    /**
     * Splits a dash-separated date and returns month.day with leading zeros dropped, so a value
     * ending in "-05-07" gives "5.7". Null, empty or dash-free input returns "0", and any other
     * input needs at least three numeric parts.
     */
    private fun getTime(date: String?): String {
        if(date.isNullOrEmpty() || !date.contains("-")) {
            return "0"
        } else {
            val dateParts = date.split("-")
            return "${dateParts[1].toInt()}.${dateParts[2].toInt()}"
        }
    }
}
