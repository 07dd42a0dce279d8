/*
 * Lists selectable states: each row shows the item's name and a selected or unselected icon chosen
 * from its isSelect flag, and every row uses the single type 0 layout.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespInfoStateItem

class InfoStateAdapter(data: ArrayList<RespInfoStateItem>) : BaseDelegateMultiAdapter<RespInfoStateItem, BaseViewHolder>(data){

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespInfoStateItem>() {
            override fun getItemType(data: List<RespInfoStateItem>, position: Int): Int {
                return 0
            }
        })

        getMultiTypeDelegate()?.addItemType(0,R.layout.item_info_state)
    }

    override fun convert(holder: BaseViewHolder, item: RespInfoStateItem) {
        holder.setText(R.id.tv_state,item.name)
        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // icon.
        holder.getView<ImageView>(R.id.iv_select).setImageResource(
            if ( item.isSelect){R.drawable.icon_state_select}else{R.drawable.icon_state_unselect}
        )
    }
}
