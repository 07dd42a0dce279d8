/*
 * Shows box reward items in a list, each row loading the item's icon through GlideLoader into
 * ivPic and putting its name in tvPic.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RankListAwardItem
import com.netease.nim.uikit.support.glide.GlideLoader

class BoxRewardAdapter(data: ArrayList<RankListAwardItem>) :
    BaseQuickAdapter<RankListAwardItem, BaseViewHolder>(R.layout.item_box_reward, data) {

    override fun convert(holder: BaseViewHolder, item: RankListAwardItem) {
        GlideLoader.load(holder.getView<ImageView>(R.id.ivPic), item.icon)
        holder.setText(R.id.tvPic, item.name)
    }
}
