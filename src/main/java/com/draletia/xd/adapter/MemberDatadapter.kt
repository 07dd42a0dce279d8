/*
 * Shows one row per member with avatar, id and two duration values, each turned from a numeric
 * string into an hours label by minChangeHour.
 */
package com.draletia.xd.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespMemberDataItem
import com.netease.nim.uikit.support.glide.GlideLoader

import java.math.BigDecimal

class MemberDatadapter: BaseQuickAdapter<RespMemberDataItem, BaseViewHolder>(R.layout.item_member_data) {
    override fun convert(holder: BaseViewHolder, item: RespMemberDataItem) {
        val img=holder.itemView.findViewById<ImageView>(R.id.iv_header)
        GlideLoader.load(img,item.acPic)
        holder.setText(R.id.tv_id,"${item.userId}")
        holder.setText(R.id.tv_time1,minChangeHour(item.duration))
        holder.setText(R.id.tv_time2,minChangeHour(item.durationMatch))

    }
    /**
     * Divides by 3600 and keeps two decimals, truncating: "5400" gives "1.50h" and "100" gives
     * "0.02h". Zero or negative values return "0h", and a string that is not a number makes
     * toFloat throw NumberFormatException.
     */
    private fun minChangeHour(min:String):String{
        var hour  = BigDecimal("3600")
        if (min.toFloat()> 0){
            return BigDecimal(min).divide(hour,2, BigDecimal.ROUND_DOWN).toString()+"h"
        }else{
            return   "0h"
        }
    }
}
