/*
 * Shows each RespSinginItem from the list given at construction as its icon plus an "x"-prefixed
 * count, so num 3 shows "x3".
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespSinginItem
import com.netease.nim.uikit.support.glide.GlideLoader

class AllOpenSingAdapter(data: MutableList<RespSinginItem>) : BaseQuickAdapter<RespSinginItem, BaseViewHolder>(R.layout.item_all_open_sing, data) {
    override fun convert(helper: BaseViewHolder, item: RespSinginItem) {
        GlideLoader.load(helper.itemView.findViewById<ImageView>(R.id.ivPic), item.icon)
        helper.setText(R.id.tvPic, "x${item.num}")
    }
}
