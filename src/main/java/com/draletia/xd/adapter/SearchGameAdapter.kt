/*
 * Binds search results, showing each row's name, remark and circle-cropped icon. Its button passes
 * the item's gameUrl and name to ActWeb.start.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.model.bean.SearchGameBean
import com.netease.nim.uikit.support.glide.GlideLoader

class SearchGameAdapter :
    BaseQuickAdapter<SearchGameBean, BaseViewHolder>(R.layout.item_search_preinstall, null) {

    override fun convert(holder: BaseViewHolder, item: SearchGameBean) {
        holder.setText(R.id.item_search_name,item.name)
        holder.setText(R.id.item_search_content,item.remark)
        val image = holder.getView<ImageView>(R.id.item_search_image)
        GlideLoader.loadCircle(image, item.icon)
        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.getView<View>(R.id.item_search_btn).setOnClickListener {
            ActWeb.start(context,item.gameUrl,item.name)
        }
    }
}
