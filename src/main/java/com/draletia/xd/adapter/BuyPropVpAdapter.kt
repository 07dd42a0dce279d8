/*
 * Lists purchasable props as image-only rows, loading each item's picUrl into iv_vp_prop;
 * LoadMoreModule adds the adapter library's load-more support for further pages.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespProp
import com.netease.nim.uikit.support.glide.GlideLoader

class BuyPropVpAdapter(data: MutableList<RespProp>) : BaseQuickAdapter<RespProp, BaseViewHolder>(R.layout.item_buyprop_vp, data),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: RespProp) {
        GlideLoader.load(holder.getView<ImageView>(R.id.iv_vp_prop), item.picUrl)
    }
}
