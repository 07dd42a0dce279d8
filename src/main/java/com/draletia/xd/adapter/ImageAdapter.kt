/*
 * Banner adapter whose pages are image strings: each page inflates the banner layout and passes
 * its string to GlideLoader for the page's single ImageView.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.draletia.xd.R
import com.netease.nim.uikit.support.glide.GlideLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ImageAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.dialog_ac__coin_notice_banner
    }

    override fun bindData(
        holder: BaseViewHolder<String>,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder.findViewById<ImageView>(R.id.banner_image)
        GlideLoader.load(imageView,data)
    }
}
