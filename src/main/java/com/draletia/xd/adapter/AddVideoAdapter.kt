/*
 * Uses the same slot model as AddAcVideoAdapter, without click throttling. Empty strings are open
 * slots with delete hidden, and non-empty strings show an image with delete shown. Tapping an open
 * slot passes its position to cb. Both branches hand item to GlideLoader, so an empty slot's look
 * depends on how that loader treats an empty source.
 */
package com.draletia.xd.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.netease.nim.uikit.support.glide.GlideLoader

class AddVideoAdapter(val cb: (Int) -> Unit) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_video) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val ivDel = helper.itemView.findViewById<ImageView>(R.id.item_add_video_del)
        val ivImage = helper.itemView.findViewById<ImageView>(R.id.item_add_video_image)
        if (TextUtils.isEmpty(item)) {
            ivDel.visibility = View.GONE
            GlideLoader.load(ivImage, item)
        } else {
            ivDel.visibility = View.VISIBLE
            GlideLoader.load(ivImage, item)
        }
        // Writes "" at the row's current position and rebinds only that row, so the list keeps its
        // size.
        ivDel.setOnClickListener {
            data[helper.adapterPosition] = ""
            notifyItemChanged(helper.adapterPosition)
        }
        ivImage.setOnClickListener {
            if (!TextUtils.isEmpty(item)) {
                return@setOnClickListener
            }
            cb(helper.adapterPosition)
        }
    }

}
