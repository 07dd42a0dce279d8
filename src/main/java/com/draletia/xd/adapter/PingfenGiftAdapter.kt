/*
 * Single-choice gift grid: a tap stores the row's position in selectItem and redraws every row, so
 * only that row is selected.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.GiftBean
import com.netease.nim.uikit.support.glide.GlideLoader

class PingfenGiftAdapter : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_pingfen) {

    /**
     * Starts at 0, so the first gift is selected before any tap.
     */
    var selectItem = 0

    override fun convert(helper: BaseViewHolder, item: GiftBean) {
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        GlideLoader.load(ivIcon, item.icon)
        helper.setText(R.id.tvName, item.name)
        helper.setText(R.id.tvDiamond, item.diamond.toString())
        helper.getView<View>(R.id.clParent).isSelected = selectItem == helper.adapterPosition
        helper.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing.
            if (selectItem != helper.adapterPosition) {
                selectItem = helper.adapterPosition
                notifyDataSetChanged()
            }
        }
    }

}
