/*
 * Shows guard gift rewards as an icon plus an "x" count taken from getRealNum(), and can tint the
 * count text.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.GuardGiftBean
import com.netease.nim.uikit.support.glide.GlideLoader

class GuardGiftAdapter :
    BaseQuickAdapter<GuardGiftBean, BaseViewHolder>(R.layout.item_guard_gift) {

    /**
     * An empty value leaves the layout's text color as it is. Any other value must be a string
     * that Color.parseColor accepts, such as #FF0000, or binding throws.
     */
    var color = ""

    override fun convert(holder: BaseViewHolder, item: GuardGiftBean) {
        GlideLoader.load(holder.itemView.findViewById<ImageView>(R.id.iv_award), item.icon)
        if (color.isNotEmpty()) {
            holder.setTextColor(R.id.tv_num, Color.parseColor(color))
        }
        holder.setText(R.id.tv_num, "x${item.getRealNum()}")
    }
}
