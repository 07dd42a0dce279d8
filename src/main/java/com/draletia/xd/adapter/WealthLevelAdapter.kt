/*
 * Binds wealth levels as rows with a badge, a level icon and a wealth value, and gives alternate
 * rows different backgrounds.
 */
package com.draletia.xd.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.WealthLevelBean
import com.netease.nim.uikit.support.glide.GlideLoader

class WealthLevelAdapter:BaseQuickAdapter<WealthLevelBean,BaseViewHolder>(R.layout.item_wealth_level) {
    override fun convert(holder: BaseViewHolder, item: WealthLevelBean) {
        GlideLoader.load(holder.getView(R.id.ivIcon),item.badgeIcon)
        GlideLoader.load(holder.getView(R.id.ivWealth),item.levelIcon)
        holder.setText(R.id.tvLevel,item.wealth.toString())

        //控制背景样式
        if (holder.adapterPosition%2 == 0){
            if (holder.adapterPosition == data.size -1){ //最后一个
                holder.setBackgroundColor(R.id.ll_parent,Color.parseColor("#00ffffff"))
            }else{
                holder.setBackgroundColor(R.id.ll_parent,Color.parseColor("#ffffffff"))
            }
        }else{
            holder.setBackgroundColor(R.id.ll_parent,Color.parseColor("#FFEDEFF3"))
        }
    }
}
