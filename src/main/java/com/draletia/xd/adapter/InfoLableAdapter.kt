/*
 * Lists tags by name through the multi-type delegate, with a single type 0 registered to the tag
 * layout, so every row uses that layout.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespTagItem

class InfoLableAdapter(data: ArrayList<RespTagItem>) : BaseDelegateMultiAdapter<RespTagItem, BaseViewHolder>(data){

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespTagItem>() {
            // Always 0, matching the only type registered below.
            override fun getItemType(data: List<RespTagItem>, position: Int): Int {
                return 0
            }
        })

        getMultiTypeDelegate()?.addItemType(0,R.layout.item_info_lable)
    }

    override fun convert(holder: BaseViewHolder, item: RespTagItem) {
        holder.setText(R.id.tv_tag,item.name)
    }
}
