/*
 * Lists prop quantities for a dialog. Each row's price is the quantity times a unit diamond cost.
 * The row at index is highlighted.
 */
package com.draletia.xd.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R

class DialogPropsAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_prop_item_dialog, data) {
    /**
     * Per-unit cost. Changing it does not refresh rows already shown.
     */
    var diamond : Long = 0
    var index : Int = 0
    set(value) {
        // The old row is notified before the field changes and the new row after it, so both rows
        // rebind: one loses the highlight and the other gains it.
        notifyItemChanged(field)
        field=value
        notifyItemChanged(value)
    }


    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<TextView>(R.id.tv_number)?.apply {
            text = "$item"
        }
        holder.getView<TextView>(R.id.tv_price)?.apply {
            // Int times Long yields a Long. For example, quantity 10 with diamond 5 shows "50".
            text = "${item*diamond}"
        }
        // Matching uses getItemPosition. With a duplicate quantity, only its first occurrence can
        // match index.
        if (index==getItemPosition(item)){
            holder.itemView?.setBackgroundResource(R.drawable.shape_form_2w_8_ff835efb)
        } else{
            holder.itemView?.setBackgroundResource(R.drawable.shape_form_8_c_fff6f7fa)
        }
    }

}
