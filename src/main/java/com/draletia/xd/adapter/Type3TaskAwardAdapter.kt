/*
 * Renders each RespActiviteAwardItem in item_type3_task_award as its icon, loaded through
 * GlideLoader, and a count prefixed with x; for example, num 3 shows as x3.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespActiviteAwardItem
import com.netease.nim.uikit.support.glide.GlideLoader

class Type3TaskAwardAdapter : BaseQuickAdapter<RespActiviteAwardItem, BaseViewHolder>(R.layout.item_type3_task_award) {
    override fun convert(holder: BaseViewHolder, item: RespActiviteAwardItem) {
        GlideLoader.load(holder.itemView.findViewById(R.id.iv_award), item.icon)
        holder.setText(R.id.tv_num, "x${item.num}")
    }
}
