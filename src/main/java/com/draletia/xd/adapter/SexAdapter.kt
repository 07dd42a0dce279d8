/*
 * Shows option cards with an icon, a name and a free or diamond price, and marks one card as
 * selected. Tapping a different card passes its FindBean to cb, moves selectItem to that card and
 * redraws the list.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.FindBean
import com.netease.nim.uikit.support.glide.GlideLoader

class SexAdapter(val cb: (FindBean) -> Unit) :
    BaseQuickAdapter<FindBean, BaseViewHolder>(R.layout.item_sex, null) {
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selectItem = 0
    override fun convert(holder: BaseViewHolder, item: FindBean) {
        GlideLoader.load(holder.getView(R.id.ivIcon), item.icon)
        holder.setText(R.id.tvName, item.name)
        // setVisible(false) keeps the view's space. With diamond 0 the free label shows, and with
        // 5 the count "5" shows instead.
        holder.setVisible(R.id.tvFree, item.diamond < 1)
        holder.setVisible(R.id.tvDiamond, item.diamond > 0)
        holder.setText(R.id.tvDiamond, item.diamond.toString())
        if (selectItem == holder.adapterPosition) {
            holder.setVisible(R.id.ivCheck, true)
            holder.setBackgroundResource(R.id.clParent, R.drawable.shape_r_12_c_ffffff)
        } else {
            holder.setVisible(R.id.ivCheck, false)
            holder.setBackgroundResource(R.id.clParent, R.drawable.shape_12_c_f9ebff)
        }
        holder.itemView.setOnClickListener {
            if (selectItem != holder.adapterPosition) {
                cb(item)
                selectItem = holder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }


}
