/*
 * Lists rank rewards, each with an icon, a name and an optional count badge.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RankListAwardItem
import com.netease.nim.uikit.support.glide.GlideLoader

class RankJiangliAdapter() :
    BaseQuickAdapter<RankListAwardItem, BaseViewHolder>(R.layout.item_rank_jiangli_gift, null) {
    var state: Int = 0
    override fun convert(holder: BaseViewHolder, item: RankListAwardItem) {
        GlideLoader.load(holder.getView<ImageView>(R.id.iv_prop), item.icon, R.drawable.defult_head)
        // The count is hidden for a single item and otherwise shown as a multiplier; for example,
        // oneNum 3 gives "x3". The hide test and the text test are complementary, so the text is
        // only set when the badge is visible.
        holder.setGone(R.id.tv_num, item.oneNum < 2)
        if (item.oneNum > 1) {
            holder.setText(R.id.tv_num, "x" + item.oneNum)
        }
        holder.setText(R.id.tvName, item.name.toString())
    }
}
