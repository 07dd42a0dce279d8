/*
 * Binds album items for a dialog, choosing image or video layouts by resType. On each bind it
 * decides whether a VIP overlay covers the row, wires the get-VIP button, and loads either the
 * image or a blurred video snapshot. The overlay depends on the item's index in the current data
 * list.
 */
package com.draletia.xd.adapter

import com.netease.nim.uikit.common.util.AliUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.model.response.RespAlbumInfo
import com.netease.nim.uikit.support.glide.GlideLoader
import jp.wasabeef.glide.transformations.BlurTransformation

class MatchItemDialogAdapter(data: ArrayList<RespAlbumInfo>) : BaseDelegateMultiAdapter<RespAlbumInfo, BaseViewHolder>(data) {

    companion object {
        val TYPE_IMAGE = 0
        val TYPE_VIDEO = 1
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespAlbumInfo>() {
            override fun getItemType(data: List<RespAlbumInfo>, position: Int): Int {
                // Only resType 1 selects the video layout; every other value uses the image
                // layout.
                return if (data[position].resType == 1) TYPE_VIDEO else TYPE_IMAGE
            }
        })
        getMultiTypeDelegate()?.addItemType(TYPE_IMAGE, R.layout.item_match_more_image_dialog)
        getMultiTypeDelegate()?.addItemType(TYPE_VIDEO, R.layout.item_match_more_video_dialog)
    }


    override fun convert(holder: BaseViewHolder, item: RespAlbumInfo) {
        holder.itemView.findViewById<LinearLayout>(R.id.ll_vague)?.let {
            // Indices 0 to 2 stay uncovered, and later ones are covered unless checkVipLevel
            // passes for BIZID_8. For example, index 3 shows the overlay for a user who fails that
            // check. An equal item found earlier in the list lends its lower index.
            if (getItemPosition(item) <= 2 || DialogVip.checkVipLevel(DialogVip.BIZID_8)) it.visibility = View.GONE
            else it.visibility = View.VISIBLE
        }

        holder.itemView.findViewById<LinearLayout>(R.id.llGetVip)?.setOnClickListener {
            // Set on every bind, replacing any listener the recycled view already had.
            DialogVip.newInstance(context)
        }

        if (holder.itemViewType == TYPE_IMAGE) {
            holder.itemView.findViewById<ImageView>(R.id.iv)?.let {
                GlideLoader.loadNoCache(it, item.picUrl)
            }
        } else {
            holder.itemView.findViewById<FrameLayout>(R.id.fl_video)?.let {
                // Keeps the raw video URL as the container's tag; nothing in this adapter reads it
                // back.
                it.tag = item.picUrl
            }

            // Loads a blurred JPEG snapshot (radius 25, sampling 1) instead of the video itself.
            // The snapshot query is appended directly to the result of AliUtils.checkUrl.
            Glide.with(context)
                    .load("${AliUtils.checkUrl(item.picUrl)}x-oss-process=video/snapshot,t_1,ar_auto,f_jpg")
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 1)))
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_thumb))
        }
    }

}
