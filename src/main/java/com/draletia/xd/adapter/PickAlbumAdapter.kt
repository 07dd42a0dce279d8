/*
 * Shows an album strip of image and .mp4 URLs, marking the row at the chosen position with a check
 * and covering entries after the first with a blur overlay when the VIP check fails.
 */
package com.draletia.xd.adapter

import com.netease.nim.uikit.common.util.AliUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogVip
import com.netease.nim.uikit.support.glide.GlideLoader

class PickAlbumAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_match_album, data) {

    /**
     * setPosition does not call notify, so the check mark moves only when rows are next rebound.
     */
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // Position 0 never gets the overlay; later items show it only when checkVipLevel returns
        // false.
        if (getItemPosition(item) > 0) {
            if (!DialogVip.checkVipLevel()) {
                helper.setGone(R.id.iv_album_vague, false)
            } else {
                helper.setGone(R.id.iv_album_vague, true)
            }
        } else {
            helper.setGone(R.id.iv_album_vague, true)
        }
        helper.getView<View>(R.id.ivCheck).visibility = if (position == helper.adapterPosition) View.VISIBLE else View.INVISIBLE

        // Video URLs get an OSS snapshot query appended, so Glide loads a still frame instead of
        // the video file.
        if (item.endsWith(".mp4")) {
            Glide.with(context)
                    .load(AliUtils.checkUrl(item) + "x-oss-process=video/snapshot,t_1000,f_jpg")
                    .into(helper.itemView.findViewById<ImageView>(R.id.iv))
        } else {
            GlideLoader.loadNoCacheSmall(helper.itemView.findViewById<ImageView>(R.id.iv), item, R.drawable.bg_pick_small)
        }
    }
}
