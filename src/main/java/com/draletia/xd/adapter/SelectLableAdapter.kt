/*
 * Shows section headers and selectable tags in one list. Each RespTagItem's type picks the layout,
 * and convert fills it from the holder's view type. Type 0 rows show only the header name. Type 1
 * rows show the tag name and switch text color and background on isSelect. Selection is read from
 * the items themselves, so whoever toggles isSelect must refresh the row.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespTagItem

class SelectLableAdapter(data: ArrayList<RespTagItem>?) :
    BaseDelegateMultiAdapter<RespTagItem, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespTagItem>() {
            override fun getItemType(data: List<RespTagItem>, position: Int): Int {
                // A null type falls back to 0, so untyped items render as headers. Only types 0
                // and 1 have layouts registered.
                return data[position].type ?: 0
            }
        }.apply {
            addItemType(0, R.layout.item_tag_title)
            addItemType(1, R.layout.item_select_lable)
        })
    }

    override fun convert(holder: BaseViewHolder, item: RespTagItem) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tv_tag_title, item.name)
            }
            1 -> { //内容
                // Both branches set text, color and background, so a recycled holder never keeps
                // the other state's look.
                when (item.isSelect) {
                    true -> {
                        holder.setText(R.id.tv_tag, item.name)
                        holder.setTextColor(
                            R.id.tv_tag,
                            context.resources.getColor(R.color.white)
                        )
                        holder.setBackgroundResource(
                            R.id.tv_tag,
                            R.drawable.shape_c_30_ff835efb
                        )
                    }
                    false -> {
                        holder.setText(R.id.tv_tag, item.name)
                        holder.setTextColor(
                            R.id.tv_tag,
                            context.resources.getColor(R.color.c_ff3d3c3c)
                        )
                        holder.setBackgroundResource(
                            R.id.tv_tag,
                            R.drawable.shape_16_c_fff6f7fa
                        )
                    }
                }
            }
        }
    }


}
