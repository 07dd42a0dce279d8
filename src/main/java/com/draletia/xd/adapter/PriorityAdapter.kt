/*
 * Binds priority options into the same row layout as the sex filter, showing the name and a select
 * or unselect icon from isSelect; selection state is kept in the items.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespPriority

class PriorityAdapter : BaseQuickAdapter<RespPriority, BaseViewHolder>(R.layout.item_pick_fliter) {

    override fun convert(helper: BaseViewHolder, item: RespPriority) {
        helper.setText(R.id.tv_fliter, item.name)
        helper.setImageResource(R.id.iv_state, if (item.isSelect) R.drawable.icon_state_select else R.drawable.icon_state_unselect)
    }
}
