/*
 * Shows discover profiles in item_discover rows, each with a cover image, a nickname, a badge and
 * an online dot. Taps go to cb with a video type: 1 for the video icon and 0 for the cover image.
 * Every visual state is set both on and off during each bind because rows are recycled.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespDiscoverItem
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class DiscoverAdapter( val cb: (item: RespDiscoverItem, videoType: Int) -> Unit) :
    BaseQuickAdapter<RespDiscoverItem, BaseViewHolder>(R.layout.item_discover) {
    override fun convert(holder: BaseViewHolder, item: RespDiscoverItem) {
        GlideLoader.load(
            holder.getView<ImageView>(R.id.iv_head),
            item.pic, R.drawable.bg_discover_cover
        )
        holder.setText(R.id.tv_name, item.nickName)

        // newType is checked first, so an item with newType 1 and taglevel 3 shows the new badge,
        // not the hot one.
        when {
            item.newType == 1 -> {
                holder.setVisible(R.id.iv_hot, true)
                holder.setImageResource(R.id.iv_hot, R.drawable.ic_dis_new)
            }
            item.taglevel == 3 -> {
                holder.setVisible(R.id.iv_hot, true)
                holder.setImageResource(R.id.iv_hot, R.drawable.ic_dis_hot)
            }
            else -> {
                holder.setVisible(R.id.iv_hot, false)
            }
        }

        val ivState = holder.itemView.findViewById<ImageView>(R.id.iv_state)
        // Status 1 and 2 show two different dot drawables; any other value hides the view and
        // clears its image with resource id 0.
        if (item.onlineStatus == 1) {
            beVisiable(ivState, true)
            ivState.setImageResource(R.drawable.shape_s_circle_42ff15)
        } else if (item.onlineStatus == 2) {
            beVisiable(ivState, true)
            ivState.setImageResource(R.drawable.shape_s_circle_ffdc15)
        } else {
            beVisiable(ivState, false)
            ivState.setImageResource(0)
        }

        // Listeners are replaced on each bind so they report this row's item, and a tap is passed
        // on only when ClickUtil.canClick() allows it.
        holder.getView<View>(R.id.ivVideo).setOnClickListener {
            if (ClickUtil.canClick()) {
                cb(item, 1)
            }
        }

        holder.getView<View>(R.id.iv_head).setOnClickListener {
            if (ClickUtil.canClick()) {
                cb(item, 0)
            }
        }


    }
}
