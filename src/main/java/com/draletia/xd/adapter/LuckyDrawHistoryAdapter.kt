/*
 * Binds each lucky-draw history record to an item_lucky_draw_history row, showing its formatted
 * time, a shortened prize name with its count, and its icon.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespLuckyDrawHistory
import com.draletia.xd.utils.DateUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class LuckyDrawHistoryAdapter : BaseQuickAdapter<RespLuckyDrawHistory, BaseViewHolder>(R.layout.item_lucky_draw_history) {
    override fun convert(holder: BaseViewHolder, item: RespLuckyDrawHistory) {
        holder.setText(R.id.tv_time, DateUtil.getDateToString(DateUtil.getTIME_FORMAT_4(), item.createTime).replace("-", "."))
        // Keeps at most 10 characters of the name, so "SuperLuckyHeart" with oneNum 2 shows
        // "SuperLucky x2".
        holder.setText(R.id.tv_name, item.name.take(10) + " x" + item.oneNum)
        GlideLoader.load(holder.getView<ImageView>(R.id.ivIcon), item.icon)
    }
}
