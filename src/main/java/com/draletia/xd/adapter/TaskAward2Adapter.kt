/*
 * Renders each RespActiviteAwardItem in item_task_award2 as its icon, loaded through GlideLoader,
 * and a count prefixed with x; for example, num 3 shows as x3.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespActiviteAwardItem
import com.netease.nim.uikit.support.glide.GlideLoader

class TaskAward2Adapter : BaseQuickAdapter<RespActiviteAwardItem, BaseViewHolder>(R.layout.item_task_award2) {
    override fun convert(holder: BaseViewHolder, item: RespActiviteAwardItem) {
        GlideLoader.load(holder.itemView.findViewById(R.id.iv_award), item.icon)
        holder.setText(R.id.tv_num, "x${item.num}")
    }
}
