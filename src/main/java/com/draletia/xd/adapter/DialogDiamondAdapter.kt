/*
 * Binds diamond packages for a purchase dialog, showing count, price and icon. The row whose
 * position equals selectIndex is highlighted.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespDiamond
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogDiamondAdapter(data: MutableList<RespDiamond>) :
    BaseQuickAdapter<RespDiamond, BaseViewHolder>(R.layout.item_dialog_diamod, data) {
    /**
     * -1 matches no position, so nothing is highlighted until a caller sets it. Assigning it does
     * not redraw anything, so rows change only when they are rebound.
     */
    var selectIndex = -1

    override fun convert(holder: BaseViewHolder, item: RespDiamond) {
        holder.getView<TextView>(R.id.tv_number)?.apply {
            text = "${item.diamond}"
        }
        holder.getView<TextView>(R.id.tv_price)?.apply {
            text = item.realPrice
        }
        holder.getView<ImageView>(R.id.iv_icon).let {
            GlideLoader.loadNoCache(it,item.icon)
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_icon)?.apply {
            GlideLoader.loadNoCache(this,item.icon)
        }
        // getItemPosition looks the item up in data by equality, so equal items all resolve to the
        // first one's position and share its highlight state.
        if (getItemPosition(item) == selectIndex) {
            holder.getView<View>(R.id.iv_select)?.visibility=View.VISIBLE
            // 选中
            holder.itemView?.setBackgroundResource(R.drawable.shape_form_2w_8_ff835efb)
        } else{
            holder.getView<View>(R.id.iv_select)?.visibility=View.GONE
            // 重置
            holder.itemView?.setBackgroundResource(R.drawable.shape_form_8_c_fff6f7fa)
        }
    }

}
