/*
 * Binds store prop tiles. Each shows an icon on a tinted background with rounded top corners, a
 * name, an optional logo tag, a bundle count, and either a diamond price or a tag label.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespStoreProp
import com.netease.nim.uikit.support.glide.GlideLoader

class StorePropAdapter(
    data: MutableList<RespStoreProp>

) : BaseQuickAdapter<RespStoreProp, BaseViewHolder>(R.layout.item_store_prop, data) {

    override fun convert(holder: BaseViewHolder, item: RespStoreProp) {
        // Loads the ExtraBold font from assets and applies it to the price text on each bind.
        val bold = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
        holder.getView<TextView>(R.id.tv_diamond).typeface = bold

        GlideLoader.load(holder.getView<ImageView>(R.id.iv_prop), item.icon)
        val radius = context.resources.getDimension(R.dimen.size_8)
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The radii come in x/y pairs running top-left, top-right, bottom-right, bottom-left,
            // so only the top two corners are rounded by size_8.
            cornerRadii = floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                0f,
                0f,
                0f,
                0f
            )
            // An empty colorValue falls back to #FFF3F3F6. A new drawable per bind keeps each
            // tile's color separate.
            setColor(
                Color.parseColor(
                    item.colorValue.takeIf {
                        it.isNotEmpty()
                    } ?: "#FFF3F3F6"
                )
            )
        }
        holder.getView<ImageView>(R.id.iv_prop).background = drawable
        holder.setText(R.id.tv_name, item.name)
        if (item.picLogo.isNotEmpty()) {
            holder.setGone(R.id.ivTag, false)
            GlideLoader.load(holder.getView<ImageView>(R.id.ivTag),item.picLogo)
        } else {
            holder.setGone(R.id.ivTag, true)
        }
        holder.setText(R.id.tv_num, "x${item.oneNum}")

        // The count hides below 2: oneNum 1 shows nothing, while 3 shows "x3".
        holder.setGone(
            R.id.tv_num,
            item.oneNum < 2
        )

        // tagType 1 hides the price and shows tv_tag. Any other value shows the diamond amount.
        if (item.tagType == 1) {
            holder.setGone(R.id.tv_diamond, true)
            holder.setGone(R.id.tv_tag, false)
        } else {
            holder.setText(R.id.tv_diamond, "${item.diamond}")
            holder.setGone(R.id.tv_diamond, false)
            holder.setGone(R.id.tv_tag, true)
        }
    }
}
