/*
 * Lists the user's props, mixing section title rows and prop rows in one RecyclerView. The
 * delegate in init picks each position's view type from the item's icon and ties each type to its
 * own layout. convert then fills either the title view, showing a crown only when vipItem is
 * non-zero, or the prop row with its icon, name and count.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespMyProp
import com.netease.nim.uikit.support.glide.GlideLoader

class MyPropsAdapter :
    BaseDelegateMultiAdapter<RespMyProp, BaseViewHolder>(){

    override fun convert(holder: BaseViewHolder, item: RespMyProp) {
        if (holder.itemViewType==0) {
            holder.setText(R.id.tv_prop_title,item.name)

            holder.setGone(R.id.iv_title_crown,item.vipItem==0)
        }else{
            val ivProps=holder.itemView.findViewById<ImageView>(R.id.iv_my_props)
            GlideLoader.loadNoCache(ivProps,item.icon)
            holder.setText(R.id.tv_name,item.name)
            // An itemNum of -1 shows the localized unlimited text. Any other value, including 0,
            // shows "×" and the number, so 3 becomes "×3".
            if (item.itemNum==-1) {
                holder.setText(R.id.tv_number, context.getString(R.string.Unlimited))
            }else{
                holder.setText(R.id.tv_number,"×"+item.itemNum)
            }
        }
    }
    init {
        // Items without an icon are section titles (type 0), the rest are props (type 1)
        setMultiTypeDelegate(object :
            BaseMultiTypeDelegate<RespMyProp>() {
            override fun getItemType(data: List<RespMyProp>, position: Int): Int {
                val propsData = data[position]
                return if (propsData.icon.isNullOrEmpty()) {
                    0
                } else {
                    1
                }
            }
        })
        // Both types must be registered with a layout, or a row of that type has nothing to
        // inflate.
        getMultiTypeDelegate()?.let {
            it.addItemType(0, R.layout.item_my_props_title)
            it.addItemType(1, R.layout.item_my_props)
        }
    }
}
