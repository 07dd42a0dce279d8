/*
 * Binds each wallet prop row to its name, its remark and an icon loaded with
 * GlideLoader.loadNoCache, using the list passed to the constructor.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespProp
import com.netease.nim.uikit.support.glide.GlideLoader

class MyWalletAdapter(data: MutableList<RespProp>) : BaseQuickAdapter<RespProp, BaseViewHolder>(R.layout.item_wallet,data) {
    override fun convert(holder: BaseViewHolder, item: RespProp) {
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_desc,item.remark)
        val ivIcon=holder.itemView.findViewById<ImageView>(R.id.iv_icon)
        GlideLoader.loadNoCache(ivIcon,item.icon)
    }

}
