/*
 * Shows a single-choice list of FindBean tags with icon and name, and highlights the row whose
 * adapter position equals selectItem. Tapping a different row passes the item to cb, stores its
 * position, and redraws every row so the old highlight clears. The badge on each row reads Free or
 * VIP, depending on DialogVip.checkVipLevel at bind time.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.model.bean.FindBean
import com.netease.nim.uikit.support.glide.GlideLoader

class TagAdapter(val cb: (FindBean) -> Unit) : BaseQuickAdapter<FindBean, BaseViewHolder>(R.layout.item_tag) {

    /**
     * Position of the highlighted row; it starts at 0, so the first tag is highlighted before any
     * tap.
     */
    var selectItem = 0
    override fun convert(holder: BaseViewHolder, item: FindBean) {
        GlideLoader.load(holder.getView(R.id.ivIcon), item.icon)
        holder.setText(R.id.tvName, item.name)

        if (selectItem == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.clParent, R.drawable.shape_12_c_f9ebff)
            holder.setVisible(R.id.ivOk, true)
        } else {
            holder.setBackgroundResource(R.id.clParent, R.drawable.shape_12_c_f6f7fa)
            holder.setVisible(R.id.ivOk, false)
        }
        if (DialogVip.checkVipLevel()) {
            holder.setBackgroundResource(R.id.tvVip, R.drawable.shape_12_c_lt_835efb)
            holder.setText(R.id.tvVip, "Free")
        } else {
            holder.setBackgroundResource(R.id.tvVip, R.drawable.shape_12_c_lt_fcc12d)
            holder.setText(R.id.tvVip, "VIP")
        }
        holder.itemView.setOnClickListener {
            // A tap on the row that is already selected does nothing, so cb fires only when the
            // selection changes.
            if (selectItem != holder.adapterPosition) {
                cb.invoke(item)
                selectItem = holder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
