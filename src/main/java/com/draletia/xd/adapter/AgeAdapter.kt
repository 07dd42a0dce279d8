/*
 * Single-choice list: selectItem holds the adapter position of the checked row, and each row picks
 * a checked or unchecked icon by comparing against it.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.FindBean

class AgeAdapter(val cb: (FindBean) -> Unit) : BaseQuickAdapter<FindBean, BaseViewHolder>(R.layout.item_age) {

    /**
     * Starts at 0, so the first row shows as checked before any tap. This is a position, not an
     * item, so replacing the data keeps the check on the same index.
     */
    var selectItem = 0
    override fun convert(helper: BaseViewHolder, item: FindBean) {
        helper.setText(R.id.tvName, item.name)
        helper.setImageResource(R.id.ivVip, R.drawable.ic_find_free)
        helper.setImageResource(R.id.ivCheck, if (selectItem == helper.adapterPosition) R.drawable.iv_find_checked else R.drawable.iv_find_normal)
        helper.itemView.setOnClickListener {
            // Tapping the selected row does nothing. Otherwise cb gets the item, selectItem moves,
            // and a full refresh redraws both the old and new icons.
            if (selectItem != helper.adapterPosition) {
                cb(item)
                selectItem = helper.adapterPosition
                notifyDataSetChanged()
            }
        }
    }

}
