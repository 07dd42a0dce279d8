/*
 * Binds filter options into rows that show the name and a selected or unselected icon taken from
 * isSelect; this adapter has no click handling, so the caller changes isSelect and redraws.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespPickFliiterSex

class PickFliterSexAdapter : BaseQuickAdapter<RespPickFliiterSex, BaseViewHolder>(R.layout.item_pick_fliter) {

    override fun convert(helper: BaseViewHolder, item: RespPickFliiterSex) {
        helper.setText(R.id.tv_fliter, item.name)
        helper.setImageResource(R.id.iv_state, if (item.isSelect) R.drawable.icon_state_select else R.drawable.icon_state_unselect)
    }
}
