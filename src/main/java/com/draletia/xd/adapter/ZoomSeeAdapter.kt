/*
 * Loads each string item into the row's photo_view through GlideLoader, one image per row.
 */
package com.draletia.xd.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.netease.nim.uikit.support.glide.GlideLoader

class  ZoomSeeAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_photo_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        var view = holder.getView<ImageView>(R.id.photo_view)
        GlideLoader.load(view,item)
    }
}
