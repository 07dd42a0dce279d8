/*
 * Offers chat time packages as selectable rows showing the minutes, or Unlimited when minute is
 * -1, and the diamond price. selectItem holds the adapter position of the highlighted row and
 * starts at 0; a tap moves it, redraws the old and new rows and passes the tapped item to cb.
 */
package com.draletia.xd.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespProp

class ChatTimeAdapter(val cb: (RespProp) -> Unit) :
    BaseQuickAdapter<RespProp, BaseViewHolder>(R.layout.item_buy_chat_time) {
    var selectItem = 0

    override fun convert(holder: BaseViewHolder, item: RespProp) {
        // The selected row is white whatever its type; unselected unlimited and timed rows use
        // different backgrounds.
        if (selectItem == getItemPosition(item)) {
            holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_8_c_white)
        } else {
            if (-1 == item.minute) {
                holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_8_c_ffd7fbfd)
            } else {
                holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_fff8e9fd_to_fffeebf1)
            }
        }
        if (-1 == item.minute) {
            holder.setText(R.id.tv_time, context.resources.getString(R.string.Unlimited))
        } else {
            holder.setText(R.id.tv_time, item.minute.toString() + context.getString(R.string.min))
        }
        val ll_content = holder.itemView.findViewById<LinearLayout>(R.id.ll_content)
        ll_content.setOnClickListener {
            // The old position is kept so both rows can be redrawn, e.g. moving from 0 to 2
            // refreshes rows 0 and 2.
            val index = selectItem
            selectItem = getItemPosition(item)
            notifyItemChanged(index)
            notifyItemChanged(selectItem)
            cb(item)
        }
        holder.setText(R.id.tv_diamond, item.diamond.toString())
    }

}
