/*
 * Lists choices by name and passes the tapped item to cb.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.DialogChooseBean

class DialogChooseAdapter(val cb:(DialogChooseBean)->Unit) :
    BaseQuickAdapter<DialogChooseBean, BaseViewHolder>(R.layout.item_dialog_choose) {

    override fun convert(holder: BaseViewHolder, item: DialogChooseBean) {
        holder.setText(R.id.tvName,item.name)
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            cb(item)
        }
    }
}
