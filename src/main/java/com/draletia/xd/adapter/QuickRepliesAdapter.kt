/*
 * Lists quick-reply phrases by writing each bean's content into the row's tv_msg text view.
 */
package com.draletia.xd.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.QuickRepliesBean

class QuickRepliesAdapter(data: MutableList<QuickRepliesBean>) :
    BaseQuickAdapter<QuickRepliesBean, BaseViewHolder>(R.layout.item_quick_replies, data) {

    override fun convert(holder: BaseViewHolder, item: QuickRepliesBean) {
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_msg)
        // The safe call skips the assignment if the inflated layout has no tv_msg view.
        tv?.text=item.content

    }

}
