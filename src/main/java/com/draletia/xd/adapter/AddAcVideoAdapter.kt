/*
 * Shows media slots backed by the passed list of strings. An empty string marks an open slot with
 * an add icon, and a non-empty string is loaded as an image with a delete button. Deleting blanks
 * the slot in place, and tapping an open slot passes its position through cb so the caller can
 * fill it, with taps throttled by ClickUtil.
 */
package com.draletia.xd.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class AddAcVideoAdapter(data: ArrayList<String>, val cb: (Int) -> Unit) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_ac_video, data) {

    override fun convert(helper: BaseViewHolder, item: String) {

        val ivDel = helper.itemView.findViewById<ImageView>(R.id.item_add_video_del)
        val ivImage = helper.itemView.findViewById<ImageView>(R.id.item_add_video_image)

        if (TextUtils.isEmpty(item)) {
            ivDel.visibility = View.GONE
            ivImage.setImageResource(R.drawable.ic_ac_add)
        } else {
            ivDel.visibility = View.VISIBLE
            GlideLoader.load(ivImage, item)
        }

        // adapterPosition is read when the click happens, not at bind time. The slot becomes ""
        // and rebinds as an add slot, and the list length stays the same.
        ivDel.setOnClickListener {
            data[helper.adapterPosition] = ""
            notifyItemChanged(helper.adapterPosition)
        }

        ivImage.setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            // Filled slots ignore taps, so only empty ones reach cb.
            if (!TextUtils.isEmpty(item)) {
                return@setOnClickListener
            }
            cb.invoke(helper.adapterPosition)
        }

    }
}
