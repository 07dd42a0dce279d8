/*
 * Shows a gift grid with one selected cell. The selection is tracked by adapter position in
 * selectItem and drawn through the selected state of clParent.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.GiftBean
import com.netease.nim.uikit.support.glide.GlideLoader

class GiftAdapter(val cb: (GiftBean)->Unit) : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift) {

    /**
     * This starts at 0, so the first cell is drawn selected before any tap, without cb being
     * called.
     */
    var selectItem = 0

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        GlideLoader.load(holder.getView<ImageView>(R.id.ivIcon), item.icon)
        if (item.picLogo.isNotEmpty()) {
            holder.setGone(R.id.ivTag, false)
            GlideLoader.load(holder.getView<ImageView>(R.id.ivTag), item.picLogo)
        } else {
            holder.setGone(R.id.ivTag, true)
        }
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvDiamond, item.diamond.toString())
        holder.setText(R.id.tvNum, "x" + item.num)

        // A count above zero swaps the price for the count: num 3 shows "x3" and hides tvDiamond,
        // while num 0 shows the diamond price and hides tvNum.
        val hasNum = item.num > 0
        holder.setGone(R.id.tvDiamond, hasNum)
        holder.setGone(R.id.tvNum, !hasNum)

        holder.getView<View>(R.id.clParent).isSelected = selectItem == holder.adapterPosition

        // Tapping the cell that is already selected does nothing. Otherwise cb runs before
        // selectItem moves, and a full refresh clears the old highlight.
        holder.itemView.setOnClickListener {
            if (selectItem!=holder.adapterPosition){
                cb(item)
                selectItem = holder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
