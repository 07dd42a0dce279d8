/*
 * Shows blocked users with their avatar, nickname, and their region's picture and English name,
 * using a multi-type adapter configured with a single item type.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespBlackListItem
import com.netease.nim.uikit.support.glide.GlideLoader

class BlackListAdapter(data: ArrayList<RespBlackListItem>) :
    BaseDelegateMultiAdapter<RespBlackListItem, BaseViewHolder>(data) {

    init {
        // The delegate returns type 0 for every position, and that type is mapped to
        // item_black_list just below, so the delegate must be set before addItemType is called on
        // it.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespBlackListItem>() {
            override fun getItemType(data: List<RespBlackListItem>, position: Int): Int {
                return 0
            }
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_black_list)
    }

    override fun convert(holder: BaseViewHolder, item: RespBlackListItem) {
        GlideLoader.load(holder.getView(R.id.iv_head), item.pic)
        holder.setText(R.id.tv_name, item.nickName)
        GlideLoader.load(holder.getView(R.id.iv_country), item.regionInfo?.pic)
        holder.setText(R.id.tv_country, item.regionInfo?.regionEn)
    }
}
