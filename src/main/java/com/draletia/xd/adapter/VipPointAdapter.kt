/*
 * Draws one circle per item: the item at position gets one circle drawable and every other item
 * gets the second one. The Int values themselves are not used.
 */
package com.draletia.xd.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R

class VipPointAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_vip_point, data) {

    var position = 0

    override fun convert(holder: BaseViewHolder, item: Int) {
        // If the layout has no iv_point, the row is left unbound.
        val view = holder.itemView.findViewById<ImageView>(R.id.iv_point) ?: return
        if (holder.layoutPosition == position) {
            view.setImageDrawable(context.getDrawable(R.drawable.shape_s_circle_ff2a2a2a))
        } else {
            view.setImageDrawable(context.getDrawable(R.drawable.shape_s_circle_ffd8d8d8))
        }
    }
}
