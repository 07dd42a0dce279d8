/*
 * Shows VIP plans as selectable cards. index marks the selected adapter position. Each row holds
 * two layouts: cl_1 is shown when the row is not selected and cl_2 when it is, and both get the
 * same name and price so switching needs no other binding. vipType picks the icons, tip text, tip
 * background and name colour for types 1 to 3.
 */
package com.draletia.xd.adapter

import android.content.Context
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespVip

class VipMouthAdapter(var cxt: Context) : BaseQuickAdapter<RespVip, BaseViewHolder>(R.layout.item_vip_month){

    /**
     * Changing the selection needs the old and new positions rebound, because isCurrent is worked
     * out only in convert.
     */
    var index = 0

    override fun convert(holder: BaseViewHolder, item: RespVip) {
        val vipInfo = item.vipInfo
        // A plan without vipInfo is not bound at all, so a recycled holder keeps the content it
        // showed before.
        if (vipInfo != null) {
            // For example, with index 0 the first row hides cl_1 and shows cl_2, and every other
            // row does the reverse.
            val isCurrent = holder.adapterPosition == index
            holder.setGone(R.id.cl_1,isCurrent)
            holder.setGone(R.id.cl_2,!isCurrent)
            holder.setText(R.id.tvName1, "VIP"+vipInfo.vipType)
            holder.setText(R.id.tvName2, "VIP"+vipInfo.vipType)
            holder.setText(R.id.tv_month_price1, vipInfo.realPrice.toString())
            holder.setText(R.id.tv_month_price2, vipInfo.realPrice.toString())
            when (vipInfo.vipType) {
                // Type 1 hides both tips and leaves ivTip1, ivTip2 and the llTip2 background as
                // they were, because they are not shown.
                1 -> {
                   holder.setImageResource(R.id.ivIcon1,R.drawable.ic_vid_d_v11)
                   holder.setImageResource(R.id.ivIcon2,R.drawable.ic_vid_d_v12)
                   holder.setImageResource(R.id.ivCheck,R.drawable.ic_vid_d_v1_c)
                   holder.setVisible(R.id.llTip1,false)
                   holder.setVisible(R.id.llTip2,false)
                   holder.setBackgroundResource(R.id.ll_2,R.drawable.shape_8_c_8a5031_s)
                   holder.setTextColor(R.id.tvName2, Color.parseColor("#8A5031"))
                }
                // Types 2 and 3 set the same set of views with their own drawables, tip string and
                // colour. Any other vipType skips every style call and keeps the styling the
                // holder had before.
                2 -> {
                    holder.setImageResource(R.id.ivIcon1,R.drawable.ic_vid_d_v21)
                    holder.setImageResource(R.id.ivIcon2,R.drawable.ic_vid_d_v22)
                    holder.setImageResource(R.id.ivTip1,R.drawable.ic_vid_d_v2_tip)
                    holder.setImageResource(R.id.ivTip2,R.drawable.ic_vid_d_v2_tip2)
                    holder.setImageResource(R.id.ivCheck,R.drawable.ic_vid_d_v2_c)
                    holder.setBackgroundResource(R.id.llTip2,R.drawable.shape_4_c_5c71ad)
                    holder.setBackgroundResource(R.id.ll_2,R.drawable.shape_8_c_5c71ad_s)
                    holder.setText(R.id.tvTip1,context.getString(R.string.worthw))
                    holder.setText(R.id.tvTip2,context.getString(R.string.worthw))
                    holder.setVisible(R.id.llTip1,true)
                    holder.setVisible(R.id.llTip2,true)
                    holder.setTextColor(R.id.tvName2, Color.parseColor("#5C71AD"))
                }
                3 -> {
                    holder.setImageResource(R.id.ivIcon1,R.drawable.ic_vid_d_v31)
                    holder.setImageResource(R.id.ivIcon2,R.drawable.ic_vid_d_v32)
                    holder.setImageResource(R.id.ivTip1,R.drawable.ic_vid_d_v3_tip)
                    holder.setImageResource(R.id.ivTip2,R.drawable.ic_vid_d_v3_tip2)
                    holder.setImageResource(R.id.ivCheck,R.drawable.ic_vid_d_v3_c)
                    holder.setBackgroundResource(R.id.llTip2,R.drawable.shape_4_c_c57f2b)
                    holder.setBackgroundResource(R.id.ll_2,R.drawable.shape_8_c_c57f2b_s)
                    holder.setText(R.id.tvTip1,context.getString(R.string.noble))
                    holder.setText(R.id.tvTip2,context.getString(R.string.noble))
                    holder.setVisible(R.id.llTip1,true)
                    holder.setVisible(R.id.llTip2,true)
                    holder.setTextColor(R.id.tvName2, Color.parseColor("#C57F2B"))
                }
            }
        }
    }
}
