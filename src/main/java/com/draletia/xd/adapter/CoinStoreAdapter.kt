/*
 * Binds diamond store packages, with two layouts chosen by item.discount. A discount row (discount
 * == 1) gets a highlighted price chip, a PAG animation behind it, a struck original price and a
 * "save" badge. Any other row shows its discount and original price in one of three combinations.
 * convert first hides or clears every optional view and then reveals only what the row needs, so
 * state left by a recycled holder cannot leak into the next row. The count, price and bottom icon
 * are written for every row.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespDiamond
import com.netease.nim.uikit.support.glide.GlideLoader

import org.libpag.PAGFile
import org.libpag.PAGView

class CoinStoreAdapter(data: MutableList<RespDiamond>) :
    BaseQuickAdapter<RespDiamond, BaseViewHolder>(R.layout.item_coin_store, data) {
    /**
     * Loaded once, on the first discount row. Each discount row's PAGView gets its own copy as
     * its composition.
     */
    val pag by lazy {
        PAGFile.Load(context.assets, "pag_diamon_first.pag")
    }

    /**
     * The reset block must run before the branches: each branch only turns views on, never off. A
     * row with neither discount nor original price therefore ends up with an empty tv_off and no
     * line.
     */
    override fun convert(holder: BaseViewHolder, item: RespDiamond) {
        holder.setText(R.id.tv_off,"")
        holder.setGone(R.id.llSave,true)
        holder.setGone(R.id.tv_line,true)
        holder.setGone(R.id.flOff2,true)
        if(item.discount==1){
            holder.setBackgroundResource(R.id.tv_price,R.drawable.shape_r_16_c_ffee2738)
            holder.setTextColorRes(R.id.tv_price,R.color.white)
            holder.getView<PAGView>(R.id.pagBg).let {
                it.scaleMode=1
                it.visibility=View.VISIBLE
                it.composition=pag.copyOriginal()
                // libpag's PAGView treats a repeat count of 0 as looping without end, so the
                // highlight keeps animating while the row is shown.
                it.repeatCount=0
                it.play()
            }
            holder.setTextColorRes(R.id.tv_off,R.color.color_title_text)
            // The struck line and the original price appear only when the source price is above
            // zero, for example realSourcePriceDouble 9.99 shows realSourcePrice over a line.
            // realOff, for example 20, shows "20%" in the llSave badge.
            if(item.realSourcePriceDouble>0) {
                holder.setGone(R.id.tv_line,false)
                holder.setBackgroundColor(R.id.tv_line,Color.parseColor("#FFF22A3B"))
                holder.setText(R.id.tv_off,item.realSourcePrice)
            }
            if(item.realOff>0){
                holder.setGone(R.id.llSave,false)
                holder.setText(R.id.tv_save,"${item.realOff}%")
            }
        }
        else{
            // Non-discount rows pass false to beVisiable on the PAG view, because a recycled
            // holder may come from a discount row.
            holder.getView<View>(R.id.pagBg).beVisiable(false)
            holder.setTextColorRes(R.id.tv_price,R.color.color_title_text)
            holder.setBackgroundResource(R.id.tv_price,R.drawable.shape_r_16_c_fffdb26)
            // The three cases are checked in order, so both values present wins over either one
            // alone. With realOff 20 and no source price, tv_off shows the Save string followed by
            // "20%".
            if(item.realSourcePriceDouble>0 && item.realOff>0){
                // 有折扣有原价
                holder.setGone(R.id.tv_line,false)
                holder.setGone(R.id.flOff2,false)

                holder.setBackgroundColor(R.id.tv_line,Color.parseColor("#FFA96919"))
                holder.setTextColor(R.id.tv_off,Color.parseColor("#FFA96919"))
                holder.setText(R.id.tv_off,item.realSourcePrice)

                holder.setText(R.id.tv_off2,"${item.realOff}%")
            }
            else if(item.realOff>0){
                // 仅有折扣
                holder.setTextColorRes(R.id.tv_off,R.color.color_week_text)
                holder.setText(R.id.tv_off,"${context.getString(R.string.Save)} ${item.realOff}%")
            }
            else if(item.realSourcePriceDouble>0){
                // 仅有原价
                holder.setGone(R.id.tv_line,false)
                holder.setBackgroundColor(R.id.tv_line,Color.parseColor("#FFA96919"))
                holder.setTextColor(R.id.tv_off,Color.parseColor("#FFA96919"))
                holder.setText(R.id.tv_off,item.realSourcePrice)
            }
        }

        holder.setText(R.id.tv_number,"${item.diamond}")
        holder.setText(R.id.tv_price, item.realPrice)
        // findViewById returns null when the layout lacks iv_icon, and the safe call then skips
        // the load. The icon is loaded through GlideLoader.loadNoCache.
        holder.itemView.findViewById<ImageView>(R.id.iv_icon)?.apply {
            GlideLoader.loadNoCache(this,item.iconBottom)
        }
    }

}
